package app.dispatch

import android.graphics.Color
import android.text.Editable
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity
import dialogs.DottedDialogFragment
import logging.LogConfig
import app.ui.binding.AbhaDetailsBinding
import explore.model.VitalHistoryData

/**
 * Runnable that performs one of several posted callbacks, selected by [kind].
 */
class CallbackDispatcher : Runnable {
    /**
     * Selects the branch in run(); target and payload must hold the types that branch casts to, or
     * run() throws ClassCastException.
     */
    val kind: Int
    val code: Int
    val target: Any?
    val payload: Any?

    constructor(code: Int, text: Editable, payload: Any?, kind: Int) {
        this.kind = kind
        this.code = code
        this.target = text
        this.payload = payload
    }

    /**
     * The three constructors differ only in parameter order and store the same four fields.
     */
    constructor(target: Any?, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind not listed, including negative values or values above 21, does nothing.
        when (kind) {




            14 -> {
                val binding = target as AbhaDetailsBinding
                val activity = payload as HighlightVitalsOnOriginalRecordActivity
                val layoutManager = (binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager
                // Code is the first visible position when this was posted; it is compared with the
                // position read now.
                val firstVisibleAfterDebounce = layoutManager.findFirstVisibleItemPosition()
                val firstVisible = code
                val message: String? =
                    "firstVisible = $firstVisible, firstVisibleAfterDebounce = $firstVisibleAfterDebounce"
                if (LogConfig.enabled) {
                    Log.d("log", message ?: "Something went wrong!")
                }
                // act only when scrolling has settled on a newly visible item
                if (firstVisible == firstVisibleAfterDebounce && activity.selectedPosition != firstVisible) {
                    activity.selectedPosition = firstVisible
                    // The old dialog is dismissed before a new one is shown so only one dotted
                    // dialog is up; dismissAllowingStateLoss does not throw after the activity
                    // state is saved.
                    activity.dottedDialogFragment.dismissAllowingStateLoss()
                    val supportFragmentManager = activity.supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the activity so the next change can dismiss this dialog.
                    activity.dottedDialogFragment = dialog
                    // The visible position is used directly as the index into vitals.
                    activity.highlightVital(activity.vitals[firstVisible] as VitalHistoryData)
                }
            }

        }
    }
}
