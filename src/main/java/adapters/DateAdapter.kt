package adapters

import android.content.Context
import datepicker.DatePickerListener

/**
 * The date source of a screen that implements [listener] (which takes the picked date, month zero-based).
 * AutoConsentFragment builds one; its layout has no date row that picks from it.
 */
class DateAdapter(val context: Context, val listener: DatePickerListener)
