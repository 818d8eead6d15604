/*
 * Passes a time picked in a TimePickerDialog to a ViewTime as a raw hour:minute string and to a
 * text field as text from SaTimeFragment.formatTime.
 */
package app.assessment.view

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.google.android.material.textfield.TextInputEditText
import com.cysalix.eka.engagement.assessment.ui.view.ViewTime
import app.assessment.ui2.SaTimeFragment

public class TimePickerListener(
    private val timeView: ViewTime,
    private val timeField: TextInputEditText,
    private val onTextChange: (String) -> Unit
) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Minutes are not zero-padded, so 9:05 becomes "9:5", and this raw string is what
        // onTextChange receives.
        timeView.text = "${hourOfDay}:${minute}"
        var time = SaTimeFragment.formatTime(hourOfDay, minute)
        timeField.setText(time)
        var choiceValue = timeView.text
        onTextChange(choiceValue)

    }
}
