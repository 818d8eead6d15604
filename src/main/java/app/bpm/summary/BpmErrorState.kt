package app.bpm.summary

/**
 * The summary request failed.
 */
object BpmErrorState : BpmUiState()
