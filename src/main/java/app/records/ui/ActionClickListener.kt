/*
 * A single click listener whose integer type picks one of several actions, casting its three
 * untyped constructor arguments to the bindings, screens and values that action needs. Type 1
 * resets an OTP entry and can re-request a health id. Type 2 turns typed text into a tag chip.
 * Type 5 shows a loader, asks a view model to discard a field, then dismisses an alert. Type 6
 * opens a bounded date picker. Any other type opens a doctor's more-actions sheet. The casts are
 * unchecked, so arguments that do not match the type fail only when the view is clicked.
 */
package app.records.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.analytics.AppUtils
import app.assessment.ui2.DateQuestionFragment
import datepicker.DatePickerDialog
import dialogs.DottedDialogFragment
import app.belmevex.ui.DoctorCardClickListener
import app.doctors3.BelmeVex
import app.drawables.StyleIds
import app.files.listeners.ScrollToInputRunnable
import app.files.listeners.TagChipClickListener
import com.cysalix.eka.R.layout as ResourceIds
import app.drarevo.EditWelviTixBottomSheet
import databinding.AbhaSessionBinding
import databinding.ActivityEnterFileDetailsBinding
import com.google.android.material.chip.Chip
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Click listener shared by several screens; [type] selects which action runs
 * and how [primary], [secondary] and [tertiary] are interpreted.
 */
class ActionClickListener(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val type: Int
) : View.OnClickListener {

    /**
     * Needed for the generic casts to MutableSet<String> and Ref.ObjectRef, whose type arguments
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val binding = primary as AbhaSessionBinding
                val activity = secondary as AbhaSessionExpiredActivity
                binding.etOtp.setText("")
                activity.startResendTimer()
                // A null or empty tertiary skips only the fetch; the OTP field is still cleared
                // and the resend timer still restarts.
                val stringItem = tertiary as String?
                if (!stringItem.isNullOrEmpty()) {
                    activity.viewModel.fetchHealthId(stringItem)
                }
            }
            2 -> {
                val binding = primary as ActivityEnterFileDetailsBinding
                val tagsList = secondary as MutableSet<String>
                val activity = tertiary as EnterFileDetailsActivity
                val input = binding.etTags
                // Ends any pending keyboard composition before the text is read.
                input.clearComposingText()
                // Trimming means input made only of spaces counts as empty and just clears the
                // field.
                val tag = input.text?.trim()
                if (!tag.isNullOrEmpty()) {
                    // Set.add returns false for a tag already present, so a duplicate clears the
                    // input without adding a second chip.
                    if (!tagsList.add(tag.toString())) {
                        input.setText("")
                    } else {
                        val chip = LayoutInflater.from(activity)
                            .inflate(ResourceIds.sa_selection_chip, null) as Chip
                        chip.text = tag
                        chip.isClickable = false
                        chip.isFocusableInTouchMode = false
                        chip.setOnCloseIconClickListener(TagChipClickListener(binding, tagsList, 1))
                        // Index 0 places the newest tag first in the group.
                        binding.cgTags.addView(chip, 0)
                        input.setText("")
                        binding.tilTags.setEndIconDrawable(null)
                        // The scroll is posted 250 ms later on the scroll view, so it runs after
                        // the chip has been added.
                        binding.scrollView.postDelayed(ScrollToInputRunnable(binding, 1), 250L)
                    }
                } else {
                    input.setText("")
                }
            }
            5 -> {
                val sheet = primary as EditWelviTixBottomSheet
                // The field id is read from the holder's element at click time, so it reflects the
                // latest value stored there.
                val welviTixFieldId = tertiary as Ref.ObjectRef<String?>
                val documentId = sheet.label
                // With no label, no loader appears and no discard is requested, but the alert
                // below is still dismissed.
                if (documentId != null) {
                    val fragmentManager = sheet.childFragmentManager
                    val loader = DottedDialogFragment()
                    loader.backgroundColor = Color.parseColor("#FFFFFF")
                    loader.backgroundAlpha = 1.0f
                    loader.dotSize = 32
                    loader.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Keeps a handle to the loader on the sheet.
                    sheet.dataHolder = loader
                    val viewModel = sheet.myFilesVM
                    val fieldId = welviTixFieldId.element
                    viewModel.discardWelviTixField(documentId, fieldId)
                }
                (secondary as AlertDialog).dismiss()
            }
            6 -> {
                val fragment = primary as DateQuestionFragment
                val min = secondary as String?
                val max = tertiary as String?
                val selected = fragment.selectedDate
                // Each string is split on "-" into year, month and day. Month 3 becomes Calendar
                // index 2 because Calendar months count from 0. A part that is not a number throws
                // NumberFormatException.
                val minParts = min?.takeIf { it.isNotEmpty() }?.split("-")
                val maxParts = max?.takeIf { it.isNotEmpty() }?.split("-")
                val selectedParts = selected?.takeIf { it.isNotEmpty() }?.split("-")
                val manager =
                    fragment.requireActivity().getSystemService("input_method") as InputMethodManager
                manager.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                val today = Calendar.getInstance()
                GregorianCalendar(1980, 0, 1)
                // These are the fallback bounds used when min or max is null or empty.
                var minCalendar = GregorianCalendar(1900, 0, 1)
                var maxCalendar = GregorianCalendar(2100, 0, 1)
                val context: Context? = fragment.requireContext()
                val theme = StyleIds.DatePicker
                // The picker opens on today's year, month and day unless a selected date was
                // parsed.
                var initialCalendar = GregorianCalendar(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)
                )
                if (!minParts.isNullOrEmpty()) {
                    minCalendar = GregorianCalendar(
                        minParts[0].toInt(),
                        minParts[1].toInt() - 1,
                        minParts[2].toInt()
                    )
                }
                if (!maxParts.isNullOrEmpty()) {
                    maxCalendar = GregorianCalendar(
                        maxParts[0].toInt(),
                        maxParts[1].toInt() - 1,
                        maxParts[2].toInt()
                    )
                }
                if (!selectedParts.isNullOrEmpty()) {
                    initialCalendar = GregorianCalendar(
                        selectedParts[0].toInt(),
                        selectedParts[1].toInt() - 1,
                        selectedParts[2].toInt()
                    )
                }
                if (context == null) {
                    throw IllegalArgumentException("Context must not be null")
                }
                // The check compares epoch milliseconds, so equal bounds also throw and no dialog
                // is shown.
                if (maxCalendar.time.time <= minCalendar.time.time) {
                    throw IllegalArgumentException("Max date is not after Min date")
                }
                // The fragment is passed as the dialog's callback target, and the parsed calendars
                // set the initial date and the allowed range.
                DatePickerDialog(
                    context,
                    theme,
                    fragment,
                    initialCalendar,
                    minCalendar,
                    maxCalendar,
                    true,
                    true
                ).show()
            }
            else -> {
                // Every type other than 1, 2, 5 and 6 opens the doctor card's more-actions sheet.
                val clickListener = primary as DoctorCardClickListener
                val doctor = tertiary as BelmeVex
                // The sheet is built from the doctor's oid and that doctor's own moreActions.
                clickListener.showMoreActionSheet(doctor.oid, doctor.moreActions)
            }
        }
    }
}
