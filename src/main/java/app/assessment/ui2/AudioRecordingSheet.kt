/*
 * Records audio in a bottom sheet. onCreate fixes a timestamped .3gp path in the activity's
 * external cache directory. The start and stop buttons each get a RecordButtonListener of kind 0
 * or 1. Dismissing the sheet stops and releases any recorder still held. recorder, timer and
 * outputPath are public state shared with code outside this class, and ElapsedTimerTask reads
 * binding to update the timer text.
 */
package app.assessment.ui2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import logging.LogConfig
import com.cysalix.eka.R.layout as LayoutIds
import app.drawables.StyleIds
import bindings.SaListBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

class AudioRecordingSheet(val onRecordingFinished: (path: String) -> Unit) : BottomSheetDialogFragment() {
    var recorder: MediaRecorder? = null
    var outputPath: String = ""
    var timer: Timer? = null
    lateinit var binding: SaListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name is a fifteen-character timestamp to the second. Two recordings started within
        // the same second therefore get the same path.
        val file = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        outputPath = "${requireActivity().externalCacheDir?.absolutePath}/$file.3gp"
        if (LogConfig.loggingEnabled) Log.d("AudioRecording", outputPath)
        setStyle(0, StyleIds.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded instead of in the default collapsed state.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = getLayoutInflater().inflate(LayoutIds.fragment_audio_record, container, false)
        binding = SaListBinding.bind(layout)
        return layout
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (LogConfig.loggingEnabled) Log.d("AudioRecording", "stopRecording()")

        // This runs only when a recorder exists. The recorder is nulled after release, so a later
        // dismiss skips it.
        recorder?.apply {
            stop()
            release()
        }
        recorder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kinds 0 and 1 decide which action each button's listener performs.
        binding.btnStart.setOnClickListener(RecordButtonListener(this,0))
        binding.btnStop.setOnClickListener(RecordButtonListener(this, 1))
    }
}
