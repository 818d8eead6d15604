package datepicker

/** Receives the date a date picker settles on; month is zero-based, as in java.util.Calendar. */
interface DatePickerListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
}
