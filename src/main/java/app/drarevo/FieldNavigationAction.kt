/*
 * Runs one of two actions on the edit bottom sheet, chosen by which constructor built it. The
 * primary (sheet, params) constructor leaves kind at 1 and saves the current field, while the
 * (params, sheet) constructor sets kind 0 and advances through the field list. Advancing bumps the
 * sheet's one-based reviewIndex, rebinds the host activity, and updates the position text and
 * pager. Saving shows a dotted progress dialog, stores it and a SaveReportFieldRequest on the
 * sheet, then starts the view-model call; WelviTixCallback later reads both.
 */
package app.drarevo

import android.graphics.Color
import android.util.Log
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import com.cysalix.eka.files.model.response.WelviTixField
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.BuildConfig
import dialogs.DottedDialogFragment

/**
 * Kind 0 moves to the next unverified field; kind 1 saves the current field.
 */
class FieldNavigationAction(private val sheet: EditWelviTixBottomSheet, private val params: List<WelviTixField>) : () -> Unit {
    private var kind = 1

    /**
     * The swapped argument order is the only thing that selects this constructor; kind is set to 0
     * after the primary constructor has initialised it to 1.
     */
    constructor(params: List<WelviTixField>, sheet: EditWelviTixBottomSheet) : this(sheet, params) {
        kind = 0
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // When reviewIndex equals the list size the last field is showing, so the sheet
                // closes. Otherwise, for example with 3 fields at index 1, the index becomes 2,
                // element 1 is bound, and the label reads "2 of 3".
                if (params.size == sheet.reviewIndex) {
                    sheet.dismiss()
                } else {
                    sheet.reviewIndex += 1
                    val helper = sheet.helper
                    if (helper != null) {
                        (helper as EditWelviTixFieldsActivity).bindWelviTixField(params[sheet.reviewIndex - 1])
                    }
                    val binding = sheet.binding!!
                    (binding.tertiary as TextView).text = "${sheet.reviewIndex} of ${params.size}"
                    (binding.septenary as ViewPager2).currentItem = sheet.reviewIndex - 1
                }
            }

            else -> {
                val label = sheet.label
                // Without a label nothing happens: no dialog is shown, no request is stored and no
                // call is made.
                if (label != null) {
                    val rfm = sheet.childFragmentManager
                    val info = DottedDialogFragment.createSheet(rfm)
                    info.dotColor = Color.parseColor("#FFFFFF")
                    info.dotAlpha = 1.0f
                    info.dotSize = 32

                    info?.show(rfm, "DOTTED_DIALOG_FRAGMENT")
                    // The dialog is stored so WelviTixCallback can dismiss it when the response
                    // arrives.
                    sheet.dataHolder = info
                    if (BuildConfig.DEBUG) {
                        Log.d("log", "making saveWelviTixField api call")
                    }
                    val name = sheet.name ?: ""
                    val value = sheet.value ?: ""
                    val unit = sheet.unit ?: ""
                    // The request is stored before the call because WelviTixCallback copies it
                    // into the field on success. Null inputs become "".
                    sheet.saveRequest = SaveReportFieldRequest(name = name, value = value, unit = unit)
                    sheet!!.myFilesVM.filterDocuments(label, params[sheet!!.reviewIndex - 1].vitalId, name, value, unit)
                }
            }
        }
    }

}
