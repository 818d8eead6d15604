/*
 * Runs one action of the reminder screen, chosen by kind when this no-argument function object is
 * built, and reads all of its state from the owning ReminderFragment. Kind 0 shows a toast and
 * goes back. Kind 1 offers a settings snackbar and goes back. Kind 2 submits the owner's answer.
 * Kind 3 opens a date picker whose default and limits come from the owner's reminderViewModel.
 * Kind 4 opens a time picker. Any other kind goes back through the back-press dispatcher.
 */
package app.assessment.ui2

import android.app.TimePickerDialog
import android.view.Gravity
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import datepicker.DatePickerDialog
import listeners.SettingsActionListener
import com.cysalix.eka.R
import java.util.GregorianCalendar

// Actions of the reminder screen, picked by kind.
class ReminderDialogActions(private val owner: ReminderFragment,private val kind:Int) : () -> Unit {
    /**
     * Each call runs only the branch for the kind given at construction.
     */
    override operator fun invoke() {

        when(kind){
            0->{
                // The toast is centred on screen, and the screen closes right after it is shown.
                val toast = Toast.makeText(
                    owner.requireActivity(),
                    owner.getString(R.string.set_notification),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()

                owner.requireActivity().onBackPressed()
            }
            1->{
                // The snackbar appears only when composeView exists, but the screen goes back
                // either way. The indefinite duration keeps the snackbar up until it is dismissed.
                val parentView = owner.composeView
                if (parentView != null) {
                    val context = owner.requireContext()
                    val snackbar = Snackbar.make(
                        parentView,
                        "Please enable permissions.",
                        Snackbar.LENGTH_INDEFINITE
                    )
                    // The Settings action is handled by SettingsActionListener with the same
                    // context.
                    snackbar.setAction("Settings", SettingsActionListener(context, 0))
                    snackbar.show()
                }

                owner.requireActivity().onBackPressed()
            }
            2->{
                          // The submit logic itself lives in the owner.
                          owner.submitAnswer()
            }
            3->{
                // All three view-model values are split on "-" into numeric parts. errorMessage
                // supplies the latest date and selectedTime the earliest, while selectedDay
                // supplies the preselected date. Month parts are reduced by one because Calendar
                // months start at zero, so month part 4 becomes index 3.
                val jumpDate = owner.reminderViewModel
                val jumpDateErrorMessage = jumpDate.errorMessage.value
                val jumpDateErrorMessageForMax: List<String>? =
                    (jumpDateErrorMessage as String?)?.split("-")
                val jumpDateSelectedDate = jumpDate.selectedTime.value
                val jumpDateSelectedDateForMin: List<String>? =
                    (jumpDateSelectedDate as String?)?.split("-")
                val jumpDateSelectedDate2 = jumpDate.selectedDay.value
                val jumpDateSelectedDateForDefault: List<String>? =
                    jumpDateSelectedDate2?.split("-")
                GregorianCalendar(1980, 0, 1)
                // These limits apply only when the matching view-model value is null. The default
                // falls back to the owner's year, month and day, passed without any month
                // adjustment.
                var minCal =
                    GregorianCalendar(1900, 0, 1)
                var maxCal =
                    GregorianCalendar(2100, 0, 1)
                val context = owner.requireContext()
                var defaultCal =
                    GregorianCalendar(owner.year, owner.month, owner.day)
                // Default date is stored day-month-year, the limits year-month-day
                if (jumpDateSelectedDateForDefault != null) {
                    // Parts that are not numbers make toInt throw, and fewer than three parts fail
                    // on indexing.
                    defaultCal = GregorianCalendar(
                        jumpDateSelectedDateForDefault[2].toInt(),
                        jumpDateSelectedDateForDefault[1].toInt() - 1,
                        jumpDateSelectedDateForDefault[0].toInt()
                    )
                }
                if (jumpDateErrorMessageForMax != null) {
                    maxCal = GregorianCalendar(
                        jumpDateErrorMessageForMax[0].toInt(),
                        jumpDateErrorMessageForMax[1].toInt() - 1,
                        jumpDateErrorMessageForMax[2].toInt()
                    )
                }
                if (jumpDateSelectedDateForMin != null) {
                    minCal = GregorianCalendar(
                        jumpDateSelectedDateForMin[0].toInt(),
                        jumpDateSelectedDateForMin[1].toInt() - 1,
                        jumpDateSelectedDateForMin[2].toInt()
                    )
                }
                if (context == null) {
                    throw IllegalArgumentException("Context must not be null")
                }
                // Equal dates also throw, so the maximum has to be strictly later than the
                // minimum.
                if (maxCal.time.time <= minCal.time.time) {
                    throw IllegalArgumentException("Max date is not after Min date")
                }
                // The owner receives the date the user picks.
                DatePickerDialog(
                    context,
                    R.style.DatePicker,
                    owner,
                    defaultCal,
                    minCal,
                    maxCal,
                    true,
                    true
                ).show()
            }
            4->{
                // The picker opens at 12:00 in 12-hour mode, and the picked time goes to
                // ReminderTimeListener with the owner.
                TimePickerDialog(
                    owner.requireContext(),
                    R.style.DialogTheme,
                    ReminderTimeListener(owner, 0),
                    12,
                    0,
                    false
                ).show()
            }
            else->{
                // This branch goes back through the dispatcher rather than calling onBackPressed
                // directly.
                owner.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    }

}
