package app.bpm.summary

/**
 * The report download failed.
 */
object BpmErrorToastState : BpmUiState()
