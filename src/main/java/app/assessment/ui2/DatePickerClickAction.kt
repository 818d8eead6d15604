/*
 * Serves as the click handler for two fields of a UserInfoFragment, chosen by type: type 0 hides
 * the soft keyboard and opens a themed date picker whose range runs from 1 January 1900 to today,
 * with today preselected, while any other type opens the gender dropdown.
 */
package app.assessment.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import app.drawables.StyleIds
import java.util.Calendar
import java.util.GregorianCalendar

class DatePickerClickAction(val context: UserInfoFragment,val type:Int): View.OnClickListener {


    override fun onClick(view: View?) {
        if(type==0){
            val imm = context.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(context.view?.windowToken, 0)

            val calender = Calendar.getInstance()

            val defaultDate = GregorianCalendar(1980, 0, 1)

            val minDate = GregorianCalendar(1900, 0, 1)

            val maxDate = GregorianCalendar(2100, 0, 1)

            val dialogContext = context.requireContext()
            val theme = StyleIds.DatePicker

            // Both dates copy only year, month and day from the current calendar, so the time of
            // day is dropped; one is the initial selection, the other the upper bound.
            val selectedDate = GregorianCalendar(
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
            )

            val currentDate = GregorianCalendar(
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
            )


            val min = GregorianCalendar(1900,0,1)

            if (dialogContext == null) {
                throw IllegalArgumentException("Context must not be null")
            }
            // Guards the range: the dialog is shown only when today falls after 1 January 1900.
            if (currentDate.time.time <= min.time.time) {
                throw IllegalArgumentException("Max date is not after Min date")
            }

            datepicker.DatePickerDialog(dialogContext, theme, context, selectedDate, min, currentDate, true, true).show()
            return
        }
        (context.binding.genderInputAutoComplete as AutoCompleteTextView).showDropDown()
    }
}
