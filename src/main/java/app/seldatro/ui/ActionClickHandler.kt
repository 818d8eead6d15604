/*
 * Routes a click to one of several actions on a SeldaTroActionsActivity, chosen by kind, and is
 * itself a () -> Unit so it can be passed wherever a no-argument callback is expected. kind 3
 * builds a delete confirmation popup: its cancel button reuses this class with kind 0, and its
 * confirm button calls the activity's deleteRecords. Kinds 1 and 2 finish the activity. Any other
 * kind starts the profile picker through the activity's activityResultLauncher, so the outcome
 * goes to whatever callback that launcher was registered with.
 */
package app.seldatro.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import app.analytics.AppUtils
import com.cysalix.eka.R as ResourceIds
import app.webbridge.DialogButtonClickListener
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import kotlin.jvm.functions.Function0
import logging.LogConfig
import org.json.JSONObject

        internal class ActionClickHandler(private val activity: SeldaTroActionsActivity, private val kind: Int) : () -> Unit {
            override fun invoke() {
                when (kind) {
                0 -> {
                    // Only records the cancel tap for analytics; nothing on the activity changes
                    // here.
                    AppUtils.trackEvent(activity, "gmail_records_review_click", JSONObject().apply { put("choose_action", "delete_popup_cancel") })
                }

                1 -> {
                    AppUtils.trackEvent(activity, "gmail_profile_selector_click", JSONObject().apply { put("choose_action", "continue") })
                    activity.finish()
                }

                2 -> {
                    activity.finish()
                }

                3 -> {
                    AppUtils.trackEvent(activity, "gmail_records_review_click", JSONObject().apply { put("choose_action", "delete") })
                    // The count fills the title's single format argument: with filesCount 3 the
                    // string resource receives "3".
                    val replacements: Array<Any> = arrayOf(activity.filesCount.toString())
                    val title = activity.getString(ResourceIds.string.delete_records_popup_title, *replacements)
                    val body = activity.getString(ResourceIds.string.delete_selected)
                    val cancelText = activity.getString(ResourceIds.string.cancel)
                    val confirmText = activity.getString(ResourceIds.string.confirm)
                    val onCancel = ActionClickHandler(activity, 0)
                    val onConfirm = activity::deleteRecords

                    // Confirmation popup with a transparent window background.
                    try {
                        val builder = AlertDialog.Builder(activity)
                        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val view = inflater.inflate(ResourceIds.layout.confirm_action_popup_type3_layout, null)
                        builder.setView(view)
                        // With cancelable off, back presses and outside touches do not close the
                        // dialog, so only the two button listeners react.
                        builder.setCancelable(false)
                        // The dialog is shown before the text views are filled. This works because
                        // the same inflated view is set on the builder and written below, and the
                        // dialog reference is needed for the button listeners.
                        val dialog = builder.show()
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        view.findViewById<TextView>(ResourceIds.id.tv_title).text = title
                        view.findViewById<TextView>(ResourceIds.id.tv_body).text = body
                        val cancelView = view.findViewById<TextView>(ResourceIds.id.tv_cancel)
                        cancelView.text = cancelText
                        cancelView.setOnClickListener(DialogButtonClickListener(dialog, onCancel, 6))
                        val approveView = view.findViewById<TextView>(ResourceIds.id.tv_approve)
                        approveView.text = confirmText
                        approveView.setOnClickListener(DialogButtonClickListener(dialog, onConfirm, 7))
                    } catch (e: Exception) {
                        // Any failure while inflating or showing is swallowed: no popup appears,
                        // and the error is logged only when debug logging is on.
                        if (LogConfig.debugLogEnabled) Log.e("log", "Exception in showConfirmPopup3() = ", e)
                    }

                }

                else -> {
                    AppUtils.trackEvent(activity, "gmail_records_review_click", JSONObject().apply { put("choose_action", "move") })
                    val intent = Intent(activity, SelectProfileForRecordsTransferActivity::class.java)

                    // These extras copy state that RecordsCallback's load branch stored on the
                    // activity (pageTitle, oidNotMovable, profileInfo, recordsCurrentProfile), so
                    // they carry real values only after a load has run.
                    intent.putExtra("pageTitle", activity.pageTitle)
                    intent.putExtra("filesCount", activity.filesCount)
                    intent.putExtra("profile_oid", activity.oidNotMovable)
                    intent.putExtra("profile_info", activity.profileInfo)
                    intent.putExtra("records_current_profile_info", activity.recordsCurrentProfile)

                    val msg = "autoFillProifleInfo = " + activity.profileInfo
                    if (LogConfig.debugLogEnabled) Log.d("log", msg.toString() ?: "Something went wrong!")
                    activity.activityResultLauncher.launch(intent)
                }
                }
            }
        }
