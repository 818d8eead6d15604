/*
 * Sends a session's signal update over the network on IO, then hands the response to
 * handleSignalUpdateJob on the main thread; if anything fails, it falls back to the database
 * write.
 */
package bpm2

import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.SignalUpdateResponse
import app.bpm.summary.UpdateSessionLoading
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import signals.fetchSignalUpdate

suspend fun BpmViewModel.runSendSignalUpdate(sessionId: String, request: BpmUpdateSignalReq) {
    try {
        val response: SignalUpdateResponse = withContext(Dispatchers.IO) {
            fetchSignalUpdate(signalRepository, request, sessionId)
        }
        withContext(Dispatchers.Main) {
            handleSignalUpdateJob(response, this@runSendSignalUpdate, sessionId, request)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown, so a cleared ViewModel stops here instead of taking the
        // fallback write.
        if (e is CancellationException) throw e
        // On failure the request is written to the database and the state is updated
        BpmViewModel.sendSignalUpdate(sessionId, request)
        uiState.emit(UpdateSessionLoading)
    }
}
