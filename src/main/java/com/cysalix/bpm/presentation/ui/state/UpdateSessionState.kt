package com.cysalix.bpm.presentation.ui.state

import app.bpm.summary.BpmUiState

/**
 * Progress of sending a measurement's signals: UpdateSessionError, UpdateSessionLoading (the send
 * failed and the signals were queued) or Success. The view model's uiState also carries the
 * report download's states in the same flow, so this is a BpmUiState.
 */
abstract class UpdateSessionState : BpmUiState() {
    object Success : UpdateSessionState()
}
