package app.ui.location;

/**
 * Stateless ContentState variant, exposed through the static INSTANCE field.
 */
public final class ContentReady extends ContentState {
    public static final ContentReady INSTANCE = new ContentReady();
}
