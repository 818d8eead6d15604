package app.ui.location;

/**
 * Empty abstract base; it carries no state or behaviour of its own.
 */
public abstract class ScreenState {
}
