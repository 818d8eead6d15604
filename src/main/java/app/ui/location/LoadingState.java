package app.ui.location;

/**
 * UiState variant whose equals accepts any LoadingState. hashCode returns a fixed constant so all
 * instances agree, and toString gives "Loading".
 */
public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return 1552847729;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
