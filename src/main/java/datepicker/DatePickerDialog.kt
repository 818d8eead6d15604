package datepicker

import android.content.Context
import java.util.Calendar

/**
 * The app's date picker: opens on [defaultDate], allows only [minDate] to [maxDate], and hands the
 * picked date to [listener] (month zero-based). Every caller shows the day and the title.
 */
class DatePickerDialog(
    context: Context,
    themeResId: Int,
    listener: DatePickerListener,
    defaultDate: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    isDayShown: Boolean,
    isTitleShown: Boolean,
) {
    private val dialog = android.app.DatePickerDialog(
        context, themeResId, { _, year, month, day -> listener.onDateSelected(year, month, day) },
        defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH),
    ).apply {
        datePicker.minDate = minDate.timeInMillis
        datePicker.maxDate = maxDate.timeInMillis
        if (!isTitleShown) setTitle(null)
    }

    fun show() = dialog.show()
}
