package app.asr.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.viewModelScope
import app.res.strings.UserSession
import asr.AsrViewModel
import asr.RecordingStatus
import asr.UploadErrorSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of the [AsrViewModel] actions, selected by [caseIndex].
 */
class AsrViewModelAction(
    @JvmField val viewModel: AsrViewModel,
    @JvmField val caseIndex: Int
) : Function0<Unit> {
    /**
     * caseIndex picks the action. Several indices share one: 0, 3 and 7 skip, and 2 and 6 start
     * recording. Every index not listed from 0 to 10, negatives included, takes the reload branch.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.skipAudio()

            1 -> viewModel.stopRecording()

            2 -> viewModel.startRecording()

            3 -> viewModel.skipAudio()

            // ----- Case 4: play back the recorded audio file -----
            4 -> {
                val localFile = viewModel.audioFile

                if (localFile != null) {
                    val mediaPlayerHolder = viewModel.asrMediaPlayer
                    val player = MediaPlayer()
                    // Errors are not swallowed here. If the file can't be read, setDataSource or
                    // prepare throws out of invoke once the player is released, and the status is
                    // never set to PLAYING.
                    try {
                        player.setDataSource(localFile.absolutePath)
                        // prepare() blocks until the player is ready, and MediaPlayer requires it
                        // before start().
                        player.prepare()
                        player.start()
                    } catch (e: Exception) {
                        player.release()
                        throw e
                    }
                    // The player is stored only after it has started. If an earlier call throws,
                    // the holder keeps whatever it held before.
                    mediaPlayerHolder.mediaPlayer = player

                    // After starting playback, mark status as PLAYING
                    viewModel.recordingStatus.value = RecordingStatus.PLAYING
                }
            }

            // ----- Case 5 / Case 9 : reset / re-record path -----
            5, 9 -> {
                // 1) Stop playback if it's running
                viewModel.stopPlayback()

                // 2) Delete previous audio
                viewModel.deleteAudioFile()

                // 3) Create fresh audio file handle
                viewModel.createAudioFile()

                // 4) Start recording again
                viewModel.startRecording()

                // 5) Mark UI state back to STARTED
                viewModel.recordingStatus.value = RecordingStatus.STARTED
            }

            6 -> viewModel.startRecording()

            7 -> viewModel.skipAudio()

            8 -> viewModel.stopPlayback()

            // ----- Case 10: report a failed upload on the main thread -----
            10 -> {
                val asrLambdaToken = viewModel.viewModelScope
                // The error report runs on the main dispatcher and is tied to the view model's
                // scope, so it is cancelled when the view model is cleared.
                asrLambdaToken.launch(
                    Dispatchers.Main,
                    block = UploadErrorSuspend(viewModel, "Something went wrong! while uploading.")
                )
            }
            else -> {
                // Reload the ASR data for the current user and selected language
                val user = UserSession.getCurrentUser()      // current user info
                // With no signed-in user nothing is fetched, but the countdown is still reset and
                // the status still returns to INITIAL.
                if (user != null) {
                    viewModel.fetchAsrData(user.oid, viewModel.selectedLanguage.value)
                }

                viewModel.resetCountdown()

                // Mark UI state as INITIAL
                viewModel.recordingStatus.value = RecordingStatus.INITIAL
            }
        }
    }
}
