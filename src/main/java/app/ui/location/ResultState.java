package app.ui.location;

/**
 * Abstract base with no members, extended by SuccessResult and FailureResult.
 */
public abstract class ResultState {
}
