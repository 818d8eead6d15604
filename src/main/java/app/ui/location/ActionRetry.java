package app.ui.location;

/**
 * ActionState variant with no fields; INSTANCE holds a shared object.
 */
public final class ActionRetry extends ActionState {
    public static final ActionRetry INSTANCE = new ActionRetry();
}
