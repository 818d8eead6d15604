package app.common

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import app.network.ErrorResponse
import java.io.File

/** Records the microphone to an AAC (.m4a) file for the chat's voice input. */
class AudioRecorderWrapper(private val context: Context) {
    var recorder: MediaRecorder? = null

    /** Starts recording into [file]; a recorder that fails to start is released and reported to [onError]. */
    fun startRecording(file: File, onError: (ErrorResponse) -> Unit) {
        @Suppress("DEPRECATION")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
        } catch (e: Exception) {
            mediaRecorder.release()
            recorder = null
            onError(ErrorResponse(null, e.message))
        }
    }

    /** Stops and releases the recorder, if one is running. */
    fun stopRecording() {
        recorder?.let {
            try {
                it.stop()
            } catch (e: RuntimeException) {
                // stop() throws when no audio was captured; the file is then unusable, but the recorder is still released.
            }
            it.release()
        }
        recorder = null
    }
}
