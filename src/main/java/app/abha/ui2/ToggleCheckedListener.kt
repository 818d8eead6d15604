/*
 * Handles switch changes for two screens, chosen by kind, with owner and binding cast to the
 * matching types. Kind 0 keeps SubscriptionFragment's selectionMode counting user taps and
 * switches between shimmerLayout and nativeAd. Any other kind updates
 * ShareRecordWithDoctorsActivity's header, empty-state text and adapter dimming. Then, unless
 * switchChanged marks the change as coming from code, it shows a loading sheet, asks myFilesVM to
 * unlink the document and records a share_toggle analytics event.
 */
package app.abha.ui2

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.ui.binding.SaResultBinding
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import dialogs.DottedDialogFragment
import bindings.CowinOtpBinding
import logging.LogConfig
import org.json.JSONObject
import androidx.viewbinding.ViewBinding

/**
 * owner and binding are loosely typed; if kind does not match their actual types, the first cast
 * throws ClassCastException.
 */
class ToggleCheckedListener(
    val owner: Any?,
    val binding: ViewBinding?,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = owner as SubscriptionFragment
                val bindings = binding as SaResultBinding
                // Only user taps change the count; changes made from code still update the
                // visibility below.
                if (buttonView.isPressed) {
                    if (isChecked) fragment.selectionMode++ else fragment.selectionMode--
                }

                if (isChecked) {
                    bindings.shimmerLayout.visibility = View.VISIBLE
                    bindings.nativeAd.visibility = View.GONE
                } else {
                    bindings.shimmerLayout.visibility = View.GONE
                    bindings.nativeAd.visibility = View.VISIBLE
                }
            }
            else -> {
                val initialValue = ShareRecordWithDoctorsActivity.INITIAL_VALUE
                val activity = owner as ShareRecordWithDoctorsActivity
                val bindings = binding as CowinOtpBinding
                val msg = "setOnCheckedChangeListener(), isChecked = $isChecked" +
                        ",isSwitchToggledFromCode = " + activity.switchChanged
                if (LogConfig.debugLogEnabled) {
                    val log = msg
                    if (
                        log == null) {
                        Log.d("log", "Something went wrong!")
                    } else {
                        Log.d("log", log!!)
                    }
                }

                val tvNoRecExist: TextView = bindings.tvNoRecExist
                val clsHeader: ConstraintLayout = bindings.clsHeader as ConstraintLayout
                // Both branches refresh the whole adapter so that every row picks up the new
                // dimmed value.
                if (isChecked) {
                    clsHeader.visibility = View.GONE
                    tvNoRecExist.visibility = View.VISIBLE
                    activity.adapter.dimmed = false
                    activity.adapter.notifyDataSetChanged()

                    // switchChanged, labelled isSwitchToggledFromCode in the log, is consumed
                    // here: it is reset to false and the rest is skipped, so neither an unlink
                    // request nor the analytics event follows.
                    if (activity.switchChanged) {
                        activity.switchChanged = false
                        return
                    }
                    val docId = activity.docId
                    // Without a document ID nothing is sent, but the analytics event below still
                    // fires.
                    if (docId != null) {
                        val fm = activity.supportFragmentManager
                        val shareDialog: DottedDialogFragment =
                            StaticHelpers.createSheet(fm, "getSupportFragmentManager(...)")
                        shareDialog.dotColor = Color.parseColor("#FFFFFF")
                        shareDialog.dotWidth = 1f
                        shareDialog.dotGap = 32
                        shareDialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                        activity.shareHelper = shareDialog
                        val listOfAllDocIds: List<String> = activity.doctorOids
                        // When switched on, the full doctorOids list goes to unlinkDocument; the
                        // off branch passes an empty list to the same call.
                        activity.myFilesVM.unlinkDocument(docId, listOfAllDocIds)
                    }
                } else {
                    clsHeader.visibility = View.VISIBLE
                    tvNoRecExist.visibility = View.GONE
                    activity.adapter.dimmed = true
                    activity.adapter.notifyDataSetChanged()

                    if (activity.switchChanged) {
                        activity.switchChanged = false
                        return
                    }
                    val docId = activity.docId
                    if (docId != null) {
                        val fm = activity.supportFragmentManager
                        val shareDialog: DottedDialogFragment =
                            StaticHelpers.createSheet(fm, "getSupportFragmentManager(...)")
                        shareDialog.dotColor = Color.parseColor("#FFFFFF")
                        shareDialog.dotWidth = 1f
                        shareDialog.dotGap = 32
                        shareDialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                        activity.shareHelper = shareDialog
                        val listOfAllDocIds: List<String> = emptyList()
                        activity.myFilesVM.unlinkDocument(docId, listOfAllDocIds)
                    }
                }

                // Reached for every change not flagged by switchChanged, whether or not docId was
                // null.
                val payload = JSONObject()
                payload.put("share_toggle", isChecked)
                AppUtils.trackEvent(activity, "files_click", payload)
            }
        }
    }
}
