/*
 * Runs one of two actions, chosen by the kind given at construction: kind 0 closes the bottom
 * sheet, and every other kind inflates and shows a confirm-delete dialog. The dialog body names a
 * field taken from the sheet, either its single field or the unverified field at the current
 * one-based review position. The chosen vital id is wrapped in a Ref and handed to the yes-button
 * listener. Cancel and yes are wired to listener classes built with fixed kinds 12 and 5.
 */
package app.drarevo

import android.app.AlertDialog
import android.util.Log
import android.widget.TextView
import app.records.ui.ActionClickListener
import app.profile.deletion.DialogDismissListener
import com.cysalix.eka.BuildConfig
import kotlin.jvm.internal.Ref
import com.cysalix.eka.R.id as IdRes
import app.resources3.StringResources
import com.cysalix.eka.R.layout

/**
 * Kind 0 dismisses the sheet; any other kind shows the confirm-delete popup
 * for the current smart report field.
 */
class DeleteDialogAction(private val sheet: EditWelviTixBottomSheet, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                sheet.dismiss()
            }

            else -> {
                var defaultVitalId = ""
                try {
                    val builder = AlertDialog.Builder(sheet.requireContext())
                    val inflater = sheet.layoutInflater
                    val layout = layout.confirm_vitals_delete_popup_layout
                    val dialogView = inflater.inflate(layout, null)
                    builder.setView(dialogView)
                    // show() both creates and displays the dialog and returns it, so the button
                    // listeners below can dismiss it later; the views are looked up from
                    // dialogView.
                    val dialog = builder.show()
                    val tvConfirmDeleteBody = dialogView.findViewById<TextView>(IdRes.tv_confirm_delete_body)
                    // A Ref.ObjectRef is used so ActionClickListener receives a holder object for
                    // the id, which the two blocks below fill in.
                    val vitalId = Ref.ObjectRef<String?>()
                    vitalId.element = ""
                    val field = sheet.welviTixField
                    if (field != null) {
                        tvConfirmDeleteBody.text = sheet.requireActivity().resources.getString(StringResources.confirm_vital_delete_text, field.name)
                        vitalId.element = field.vitalId ?: ""
                    }
                    // Checked after the single field, so when both are set the unverified entry
                    // decides the body text and the id. reviewIndex is one-based: at reviewIndex
                    // 1, element 0 is used.
                    val unverifiedFields = sheet.unverifiedFields
                    if (unverifiedFields != null) {
                        tvConfirmDeleteBody.text = sheet.requireActivity().resources.getString(StringResources.confirm_vital_delete_text, unverifiedFields[sheet.reviewIndex - 1].name)
                        vitalId.element = unverifiedFields[sheet.reviewIndex - 1].vitalId ?: defaultVitalId
                    }
                    val tvCancel = dialogView.findViewById<TextView>(IdRes.tv_cancel)
                    val tvYes = dialogView.findViewById<TextView>(IdRes.tv_yes)
                    tvCancel.setOnClickListener(DialogDismissListener(dialog, 12))
                    tvYes.setOnClickListener(ActionClickListener(sheet, dialog, vitalId, 5))
                } catch (e: Exception) {
                    // Any failure while building the dialog is caught here; only debug builds log
                    // it.
                    if (BuildConfig.DEBUG) {
                        var message = "Exception in EditWelviTixBottomSheet::showConfirmDeletePopup() = "
                        Log.e("log", message, e)
                    }
                }
            }
        }
    }

}
