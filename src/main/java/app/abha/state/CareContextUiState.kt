package app.abha.state

/** The ABHA journey's care-context state, which the view model keeps; no caller reads a field of it. */
class CareContextUiState
