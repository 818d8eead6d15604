package app.abha.ui2

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import datepicker.DatePickerListener
import java.util.Calendar

/** A date picker opening on today; the picked date (month zero-based) goes to the listener set with setDateListener. */
class DateDialogFragment : DialogFragment() {
    private var listener: DatePickerListener? = null

    fun setDateListener(listener: DatePickerListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), { _, year, month, day -> listener?.onDateSelected(year, month, day) },
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
        )
    }
}
