package app.ui.location;

/**
 * Abstract base with no members, extended here by LoadingState.
 */
public abstract class UiState {
}
