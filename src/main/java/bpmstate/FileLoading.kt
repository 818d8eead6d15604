package bpmstate

import app.bpm.summary.BpmUiState

/**
 * The report is being downloaded.
 */
object FileLoading : BpmUiState()
