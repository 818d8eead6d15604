package app.bpm.summary

/**
 * What the heart-rate result screen shows: the summary request's progress and result, and the
 * report download's progress. Not sealed: the screen handles the two groups in separate whens.
 */
abstract class BpmUiState
