package app.health

/**
 * Event of the pass screen: loading (StatelessAlpha), tokens refreshed (StatelessBeta) or an ErrorMessage.
 */
abstract class PassUiState
