package bpm2

import app.bpm.summary.UpdateSessionLoading
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.SignalUpdateResponse
import com.cysalix.bpm.presentation.ui.state.UpdateSessionState

/**
 * Publishes the outcome of a signal upload. Only a response with success true counts as sent;
 * any other one takes the same path as a failed call: the request is queued in the database
 * and UpdateSessionLoading is emitted.
 */
suspend fun handleSignalUpdateJob(
    response: SignalUpdateResponse,
    viewModel: BpmViewModel,
    sessionId: String,
    request: BpmUpdateSignalReq
) {
    if (response.success == true) {
        viewModel.uiState.emit(UpdateSessionState.Success)
    } else {
        BpmViewModel.sendSignalUpdate(sessionId, request)
        viewModel.uiState.emit(UpdateSessionLoading)
    }
}
