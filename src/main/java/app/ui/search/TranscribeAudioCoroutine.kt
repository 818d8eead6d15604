/*
 * Uploads an audio file through the view model's repository on the IO dispatcher and reports the
 * outcome through the callback. Success gives a SuccessResult with the transcribed text, failure
 * gives an ErrorResponse carrying the error, and loading or other responses invoke no callback.
 */
package app.ui.search

import app.chat.ErrorResponse
import app.chat.SuccessResult
import app.network.response.ApiFailure
import app.network.response.ApiLoading
import app.network.response.ApiSuccess
import com.zalnerix.chat.data.remote.models.AudioFileTranscribeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TranscribeAudioCoroutine(
    private val viewModel: ChatViewModel,
    private val audioFile: File,
    private val callback: (Any) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        var url = "https://proxy-pass.example/g/"
        // No extra parameters are added to the upload request.
        val params = HashMap<String, String>()
        val apiResponse = withContext(Dispatchers.IO) {
            repository.postFileData(url, audioFile, params)
        }
        when (apiResponse) {
            is ApiLoading -> {}
            is ApiSuccess -> {
                // A null response or null text becomes the string "null", because toString is
                // called on a nullable value.
                val response = apiResponse.data as AudioFileTranscribeResponse?
                callback(SuccessResult(response?.text.toString()))
            }
            is ApiFailure -> {
                // The error text follows a fixed prefix and a newline.
                callback(ErrorResponse(null, "Error Occurred! \n${apiResponse.error}"))
            }
            else -> {}
        }
    }
}
