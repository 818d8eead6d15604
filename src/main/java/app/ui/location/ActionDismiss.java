package app.ui.location;

/**
 * Stateless ActionState variant, exposed through the static INSTANCE field.
 */
public final class ActionDismiss extends ActionState {
    public static final ActionDismiss INSTANCE = new ActionDismiss();
}
