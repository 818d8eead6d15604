package app.chat.patients

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.ErrorResponse
import app.ui.search.ChatViewModel
import app.ui.search.TranscribeAudioCoroutine

/**
 * Stops audio recording, then launches processing of the recorded file.
 * Errors are posted to the view state as an [ErrorResponse].
 */
fun stopRecording(viewModel: ChatViewModel) {
    // Stop first so the file is finalized before transcription reads it.
    viewModel.audioRecorder?.stopRecording()
    // The !! throws if no recording was started; only errors thrown while building or launching
    // are caught.
    try {
        TranscribeAudioCoroutine(
            viewModel,
            viewModel.audioFile!!,
            { response -> viewModel._viewState.value = response }
        ).launch(viewModel.viewModelScope)
    } catch (e: Exception) {
        Log.e("stopRecording", "Error: ${e.message}")
        viewModel._viewState.value = ErrorResponse(null, e.message)
    }
}
