/*
 * Handles the result that reaches the edit bottom sheet after a save or discard call, with kind
 * choosing how the response is read. Kind 0 reads a Boolean save result, kind 1 an error String,
 * and any other kind a Boolean discard result. Each kind first dismisses the dotted dialog held in
 * the sheet's dataHolder, so that dialog must be set before the callback runs. On success the
 * sheet's single field and its unverified-field list are each handled in turn: a single field ends
 * the sheet, while the list advances the one-based reviewIndex until the last entry and then
 * closes. A false result and any kind 1 error show a generic error toast.
 */
package app.drarevo

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.BuildConfig
import events.ActionEvent
import events.SmartReportFieldEvent
import org.greenrobot.eventbus.EventBus
import app.resources3.StringResources

/**
 * Handles the save (kind 0), error (kind 1) and discard (other kinds) responses
 * for the smart report field being edited in the bottom sheet.
 */
class WelviTixCallback(private val sheet: EditWelviTixBottomSheet, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the response is not a Boolean, and nothing here catches it.
                val saveWelviTixFieldResp = response as Boolean
                val msg = "saveWelviTixFieldResp = $saveWelviTixFieldResp"
                if (BuildConfig.DEBUG) {
                    Log.d("log", msg)
                }
                val dottedDialog = sheet.dataHolder!!
                dottedDialog.dismiss()
                if (!saveWelviTixFieldResp) {
                    Toast.makeText(sheet.requireContext(), sheet.resources.getString(StringResources.common_error_msg), Toast.LENGTH_LONG).show()
                } else {
                    val field = sheet.welviTixField
                    if (field != null) {
                        // These values come from the request FieldNavigationAction stored before
                        // the call, so saveRequest must be non-null here. The updated field is
                        // then posted on the default EventBus.
                        field.name = sheet.saveRequest!!.name
                        field.value = sheet.saveRequest!!.value
                        field.unit = sheet.saveRequest!!.unit
                        EventBus.getDefault().post(SmartReportFieldEvent(field))
                        sheet.dismiss()
                    }
                    // This is not exclusive with the branch above. If both welviTixField and
                    // unverifiedFields are set, both run.
                    val unverifiedFields = sheet.unverifiedFields
                    if (unverifiedFields != null) {
                        // Posts with a null field, unlike the single-field branch, which posts the
                        // edited field.
                        EventBus.getDefault().post(SmartReportFieldEvent(null))
                        // Advance rule: when reviewIndex equals the list size the sheet closes.
                        // For example, with 4 fields at index 2 the index moves to 3, element 2 is
                        // bound, and the label shows "3 of 4".
                        if (unverifiedFields.size == sheet.reviewIndex) {
                            sheet.dismiss()
                        } else {
                            sheet.reviewIndex += 1
                            val helper = sheet.helper
                            if (helper != null) {
                                (helper as EditWelviTixFieldsActivity).bindWelviTixField(unverifiedFields[sheet.reviewIndex - 1])
                            }
                            val binding = sheet.binding!!
                            (binding.tertiary as TextView).text = "${sheet.reviewIndex} of ${unverifiedFields.size}"
                            (binding.septenary as ViewPager2).currentItem = sheet.reviewIndex - 1
                        }
                    }
                }
            }

            1 -> {
                // The error text is read into errorMsg, but the toast shows the common error
                // string.
                val errorMsg = response as String
                val dottedDialog = sheet.dataHolder!!
                dottedDialog.dismiss()
                Toast.makeText(sheet.requireContext(), sheet.resources.getString(StringResources.common_error_msg), Toast.LENGTH_LONG).show()
            }

            else -> {
                val discardWelviTixFieldResp = response as Boolean
                val dottedDialog = sheet.dataHolder!!
                dottedDialog.dismiss()
                val msg = "discardWelviTixFieldResp = $discardWelviTixFieldResp"
                if (BuildConfig.DEBUG) {
                    Log.d("log", msg)
                }
                if (!discardWelviTixFieldResp) {
                    Toast.makeText(sheet.requireContext(), sheet.resources.getString(StringResources.common_error_msg), Toast.LENGTH_LONG).show()
                } else {
                    val field = sheet.welviTixField
                    if (field != null) {
                        // Discarding the single field posts ActionEvent(4), then closes both the
                        // sheet and its host activity.
                        EventBus.getDefault().post(ActionEvent(4))
                        sheet.dismiss()
                        sheet.requireActivity().finish()
                    }
                    val unverifiedFields = sheet.unverifiedFields
                    if (unverifiedFields != null) {
                        EventBus.getDefault().post(ActionEvent(4))
                        // The activity finishes only after the last unverified field is discarded;
                        // before that the sheet stays open on the next field.
                        if (unverifiedFields.size == sheet.reviewIndex) {
                            sheet.dismiss()
                            sheet.requireActivity().finish()
                        } else {
                            sheet.reviewIndex += 1
                            val helper = sheet.helper
                            if (helper != null) {
                                (helper as EditWelviTixFieldsActivity).bindWelviTixField(unverifiedFields[sheet.reviewIndex - 1])
                            }
                            val binding = sheet.binding!!
                            (binding.tertiary as TextView).text = "${sheet.reviewIndex} of ${unverifiedFields.size}"
                            (binding.septenary as ViewPager2).currentItem = sheet.reviewIndex - 1
                        }
                    }
                }
            }
        }
    }

}
