package app.bpm.summary

/**
 * The summary is still being fetched.
 */
object BpmLoadingState : BpmUiState()
