/*
 * Bundles the menu actions of FileOpsMenuBottomSheet behind one Function0 chosen by index, so a
 * single class can be passed wherever a no-argument callback is expected. Index 0 returns a
 * view-model factory; 1 shows a dotted dialog, keeps it in sheet.dialogHelper and fetches the
 * document's files; 2 and 3 report missing permissions; 4 opens the file-details editor; 5 shows
 * the disabled_until_file_analysis_done message; 6 starts a permission request whose outcome runs
 * instances 1, 2 or 3. Any other index shows the delete confirmation popup. Branches 4 and 6 and
 * the delete path also send a files_click analytics event.
 */
package app.drarevo

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.abha.ui2.ClickActionListener
import app.analytics.AppUtils
import app.certificate.CacheViewModelFactory
import app.core.helpers.CallHelpers
import dialogs.DottedDialogFragment
import logging.LogConfig
import app.profile.deletion.DialogDismissListener
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources3.StringResources
import app.ui4.FooterClickListener
import app.ui4.PermissionUtils
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

class FileOpsMenuAction(
    val sheet: FileOpsMenuBottomSheet,
    val index: Int
) : Function0<Any?> {
    /**
     * Every branch returns; only index 0 yields something other than Unit. The delete popup code
     * below runs for any index outside 0 to 6, negative ones included.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                var applicationContext = sheet.requireActivity().applicationContext
                // Built from the application context, not the activity; returning the factory is
                // all this branch does.
                val factory = CacheViewModelFactory(applicationContext, 1)
                return factory
            }
            1 -> {
                val manager = sheet.childFragmentManager
                val fragment = DottedDialogFragment()
                // parseColor gives opaque white as the Int -1, and the toString and toInt round
                // trip returns that same value.
                val colorInt = Color.parseColor("#FFFFFF").toString().toInt()
                fragment.dotColor = colorInt
                fragment.dotScale = 1.0f
                fragment.dotSize = 32
                fragment.show(manager, "DOTTED_DIALOG_FRAGMENT")
                // Kept on the sheet so the result callbacks can dismiss it when a share or delete
                // completes or reports an error.
                sheet.dialogHelper = fragment
                val documentId = sheet.documentId
                // With no documentId the dialog still shows, but no fetch is started.
                documentId?.let {
                    sheet.myFilesVM.fetchFiles(it)
                }
                return Unit
            }
            2 -> {
                Toast.makeText(sheet.requireContext(), "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
                return Unit
            }
            3 -> {
                val context = sheet.requireContext()
                val root = sheet.binding.root as ConstraintLayout
                // LENGTH_INDEFINITE keeps the message on screen until it is acted on or dismissed;
                // the Settings action is handled by FooterClickListener with index 0.
                val snackbar = Snackbar.make(root, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(
                    "Settings",
                    FooterClickListener(context, 0)
                )
                snackbar.show()
                return Unit
            }
            4 -> {
                // The sheet is dismissed first. The later requireContext calls still need the
                // fragment attached, and the transition override needs sheet.context to be an
                // AppCompatActivity, or the cast throws.
                sheet.dismiss()
                val jsonObject = JSONObject()
                jsonObject.put("type", "files_more_edit_file_details")
                var context = sheet.requireContext()
                var eventName = "files_click"
                AppUtils.trackEvent(context, eventName, jsonObject)
                val context1 = sheet.requireContext()
                val activityClass = EditFileDetailsActivity::class.java
                val intent = Intent(context1, activityClass)
                // The sheet's fileOperations object goes to EditFileDetailsActivity under the
                // fileOpsObj key, which the receiving activity must read back.
                intent.putExtra("fileOpsObj", sheet.fileOperations)
                sheet.startActivity(intent)
                val baseActivity = sheet.context as AppCompatActivity
                val enterRes = AnimRes.slide_up
                val existRes = AnimRes.hold
                // slide_up is the enter animation for the new activity and hold the exit animation
                // for the current one.
                baseActivity.overridePendingTransition(enterRes, existRes)
                return Unit
            }
            5 -> {
                val context = sheet.requireContext()
                val stringRes = StringResources.disabled_until_file_analysis_done
                val string = sheet.getString(stringRes)
                val duration = Toast.LENGTH_SHORT
                val toast = Toast.makeText(context, string, duration)
                // The toast sits mid-screen.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
                return Unit
            }
            6 -> {
                val context = sheet.requireContext()
                val fragmentManager = sheet.requireActivity().supportFragmentManager
                val list = emptyList<String>()
                // The permission list is empty. Each outcome callback is a fresh instance of this
                // class for index 1, 2 or 3, cast to a Unit-returning function; the cast succeeds
                // at runtime because the type argument is erased.
                PermissionUtils.requestPermissions(
                    context,
                    fragmentManager,
                    list,
                    FileOpsMenuAction(sheet, 1) as () -> Unit,
                    FileOpsMenuAction(sheet, 2) as () -> Unit,
                    FileOpsMenuAction(sheet, 3) as () -> Unit
                )

                // The share event is tracked right after the request call, whatever the permission
                // outcome later turns out to be.
                val createJsonObject = CallHelpers.createJsonObject("type", "files_more_share")
                var context6 = sheet.requireContext()
                var eventName = "files_click"
                AppUtils.trackEvent(context6, eventName, createJsonObject)
                return Unit
            }
        }
        // Reached for any unmatched index: builds the delete confirmation from
        // confirm_action_popup_layout and shows it before its texts are filled in.
        try {
            val context = sheet.requireContext()
            val builder = AlertDialog.Builder(context)
            val popupView = sheet.getLayoutInflater().inflate(
                LayoutRes.confirm_action_popup_layout,
                null as ViewGroup?
            )
            builder.setView(popupView)
            // show both builds and displays the dialog; the returned AlertDialog is handed to both
            // button listeners.
            val alertDialog = builder.show()
            val cancelTextView = popupView.findViewById<TextView>(IdRes.tv_action_cancel)
            val stringIdCancel = StringResources.cancel
            val cancelText = sheet.getString(stringIdCancel)
            cancelTextView.setText(cancelText)
            val confirmTextView = popupView.findViewById<TextView>(IdRes.tv_action_approve)
            val actionTextView = popupView.findViewById<TextView>(IdRes.tv_confirm_action)
            val actionStringId = StringResources.confirm_file_delete
            val actionText = sheet.getString(actionStringId)
            actionTextView.setText(actionText)
            cancelTextView.setOnClickListener(DialogDismissListener(alertDialog, 13))
            // The confirm label keeps its layout text, since only the cancel and prompt texts are
            // set here.
            confirmTextView.setOnClickListener(ClickActionListener(21, sheet, alertDialog))
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in FileOpsMenuBottomSheet::showConfirmFileDeletePopup() = ", e)
            }
        }
        // Tracked outside the try, so the delete event is sent even when building the popup fails.
        val createJsonObject = CallHelpers.createJsonObject("type", "files_more_delete")
        var context = sheet.requireContext()
        AppUtils.trackEvent(context, "files_click", createJsonObject)
        return Unit
    }
}
