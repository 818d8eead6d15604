package app.assessment.ui2

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

/**
 * The time picked in SaTimeFragment's dialog: kept as "HH:mm" in any language, as a default is, shown as 12-hour
 * text, and, being an answer, enables Next, as a question's default time does.
 */
class GenericTimeListener(private val fragment: SaTimeFragment, private val kind: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        fragment.selectedTime = "%02d:%02d".format(java.util.Locale.ROOT, hourOfDay, minute)
        fragment.binding.inputEditText.setText(SaTimeFragment.formatTime(hourOfDay, minute))
        (fragment.binding.viewOption.primaryButton as EkaButtonMedium).setEnable(true)
    }
}
