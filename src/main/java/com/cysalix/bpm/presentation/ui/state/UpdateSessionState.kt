package com.cysalix.bpm.presentation.ui.state

/**
 * Progress of sending a measurement's signals: UpdateSessionError, UpdateSessionLoading (the send
 * failed and the signals were queued) or Success.
 */
abstract class UpdateSessionState {
    object Success : UpdateSessionState()
}
