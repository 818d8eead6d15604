/*
 * Callbacks run after the microphone permission request for AudioRecordingSheet. Kind 0 switches
 * the sheet to its recording layout, starts a one-second Timer that drives ElapsedTimerTask, and
 * starts a MediaRecorder writing AMR-NB audio in a 3GP container to owner.outputPath. Any
 * exception rolls the layout back and releases the recorder. Kind 1 shows a centred toast and
 * dismisses the sheet, and any other kind shows a snackbar with a Settings action. The recorder
 * and timer are stored on the owner so RecordButtonListener can stop them.
 */
package app.assessment.ui2

import android.media.MediaRecorder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.ui4.FooterClickListener
import com.google.android.material.snackbar.Snackbar
import logging.LogConfig as LogSettings
import java.io.IOException
import java.util.Timer

class RecordingActions(val owner: AudioRecordingSheet, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Set by also before configuration starts, because owner.recorder is only assigned
                // after apply completes; the catch block needs it to release a partly configured
                // recorder.
                var recorder: MediaRecorder? = null
                try {
                    if (LogSettings.enabled) {
                        Log.d("AudioRecording", "startRecording()")
                    }
                    owner.binding.recordingAnimation.let {
                        it.visibility = View.VISIBLE
                    }
                    (owner.binding.tvTimer).let {
                        it.visibility = View.VISIBLE
                    }
                    (owner.binding.hintText).let {
                        it.visibility = View.GONE

                    }
                    (owner.binding.recordCard).let {
                        it.visibility = View.GONE

                    }
                    (owner.binding.stopCard).let {
                        it.visibility = View.VISIBLE
                    }
                    owner.timer = Timer()
                    owner.timer?.schedule(
                        ElapsedTimerTask(owner),
                        0,
                        1000
                    )  // from 0, update every second
                    // MediaRecorder needs this order: source, output format, output file, encoder,
                    // then prepare and start.
                    owner.recorder = MediaRecorder().also { recorder = it }.apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        setOutputFile(owner.outputPath)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

                        try {
                            prepare()
                        } catch (e: IOException) {
                            if (LogSettings.enabled) {
                                Log.e("AudioRecording", "prepare() failed")
                            }
                        }

                        start()
                    }
                } catch (e: Exception) {
                    // Restores the idle layout: hint and record button shown, animation, timer and
                    // stop button hidden.
                    recorder?.release()
                    owner.timer?.cancel()
                    owner.binding.recordingAnimation.visibility = View.GONE
                    owner.binding.tvTimer.visibility = View.GONE
                    owner.binding.hintText.visibility = View.VISIBLE
                    owner.binding.recordCard.visibility = View.VISIBLE
                    owner.binding.stopCard.visibility = View.GONE
                    if (LogSettings.enabled) {
                        Log.e("AudioRecording", "start() failed", e)
                    }
                }
            }

            1 -> {
                val toast: Toast =
                    Toast.makeText(
                        owner.requireActivity(),
                        "Permissions not granted by the user.",
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                owner.dismiss()
            }

            else -> {
                // -2 keeps the snackbar shown until it is dismissed or its action is used.
                Snackbar.make(
                    owner.binding.root,
                    "Please enable permissions.",
                    -2
                ).setAction(
                    "Settings",
                    FooterClickListener(owner.requireContext(), 0)
                ).show()
            }
        }
        return Unit
    }
}
