package app.ui.location;

/**
 * Stateless ResultState variant, exposed through the static INSTANCE field.
 */
public final class FailureResult extends ResultState {
    public static final FailureResult INSTANCE = new FailureResult();
}
