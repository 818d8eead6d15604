/*
 * Starts a new audio recording for the chat view model.
 */
package app.chat.patients

import android.app.Application
import androidx.compose.runtime.MutableState
import app.common.AudioRecorderWrapper
import app.network.ErrorResponse
import app.network.LoadingResponse
import app.ui.search.ChatViewModel
import com.zalnerix.conversation.data.local.db.entities.models.MessageFileType
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/**
 * Starts audio recording using [AudioRecorderWrapper]. Sets [viewModel.audioFile], handles permissions and errors.
 */
fun startRecording(viewModel: ChatViewModel, isRecording: MutableState<Boolean>, onError: (ErrorResponse) -> Unit) {
    // Loading state and the recording flag are set first, so they already show when the recorder
    // starts below.
    viewModel.viewState.value = LoadingResponse()
    viewModel.audioFile = null
    isRecording.value = true
    // Stops any recorder from an earlier call before it is replaced, so two recorders never hold
    // the microphone at once.
    viewModel.audioRecorder?.stopRecording()
    viewModel.audioRecorder = AudioRecorderWrapper(viewModel.getApplication<Application>())
    // timeInMillis is epoch milliseconds, which is the same in any time zone.
    val timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    val timestamp2 = "${timestamp}_${MessageFileType.AUDIO.name}"
    // The file goes in the app's filesDir. For example, timestamp 1234 gives 1234_AUDIO.m4a.
    val file = File(viewModel.getApplication<Application>().filesDir, "$timestamp2.m4a")
    // audioFile is set before recording starts, so later code can find the file while recording
    // runs.
    viewModel.audioFile = file
    viewModel.audioRecorder?.startRecording(file, onError)
}
