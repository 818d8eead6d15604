package app.ui.location;

/**
 * Abstract base with no members, extended by ActionDismiss and ActionRetry.
 */
public abstract class ActionState {
}
