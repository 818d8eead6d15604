package app.bpm.summary

/**
 * A summary that came back from the server: BpmSuccess when a reading was measured, BpmFailure
 * when it could not be.
 */
abstract class BpmResult : BpmUiState()
