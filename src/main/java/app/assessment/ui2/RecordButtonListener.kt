/*
 * Handles the recording sheet's buttons. Kind 0 starts recording through a RECORD_AUDIO permission
 * request, passing RecordingActions kinds 0, 1 and 2 as callbacks that start recording, report
 * refusal and point to settings. Any other kind stops recording: it cancels the elapsed timer,
 * stops and releases the recorder, clears it, dismisses the sheet and passes the output path to
 * onRecordingFinished.
 */
package app.assessment.ui2

import android.Manifest
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import app.ui4.PermissionUtils
import logging.LogConfig as LogSettings
import java.io.File

class RecordButtonListener(val owner: AudioRecordingSheet, val kind: Int) :
    View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> {
                p0.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                (PermissionUtils).requestPermission(
                    owner.requireContext(),
                    owner.childFragmentManager,
                    Manifest.permission.RECORD_AUDIO,
                    RecordingActions(owner, 0),
                    RecordingActions(owner, 1),
                    RecordingActions(owner, 2)
                )

            }

            else -> {
                owner.timer?.cancel()
                p0.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                if (LogSettings.enabled) {
                    Log.d("AudioRecording", "stopRecording()")
                }
                owner.recorder?.apply {
                    // stop() throws RuntimeException when no valid audio was captured; catching it
                    // lets release() still run.
                    try {
                        stop()
                    } catch (e: RuntimeException) {
                        if (LogSettings.enabled) {
                            Log.w("AudioRecording", "stop() failed", e)
                        }
                    }
                    release()
                }
                // Cleared so the sheet holds no released recorder.
                owner.recorder = null
                owner.dismiss()
                File(owner.outputPath).let { pathName ->
                    owner.onRecordingFinished.invoke(pathName.path)
                }
            }
        }

    }
}
