package app.ui.location;

/**
 * Abstract base with no members, extended here by ContentReady.
 */
public abstract class ContentState {
}
