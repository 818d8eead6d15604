/*
 * Text field that opens a date picker and writes the chosen day back into itself as year-month-day
 * text. showDatePicker turns optional "year-month-day" strings into lower and upper bounds and a
 * starting date, checks the bounds, and shows the dialog with this view as its listener. When a
 * day is picked, onDateSelected first passes the raw values to onDatePicked and then formats them
 * into the field, so onDatePicked must be assigned before any date is chosen.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import functions.ComposeFunction3
import com.google.android.material.textfield.TextInputEditText
import datepicker.DatePickerDialog
import datepicker.DatePickerListener
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.style as StyleIds
import com.cysalix.eka.R.id as ViewIds
import java.util.Calendar
import java.util.GregorianCalendar

class ViewFormDatePicker(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), DatePickerListener {

    /**
     * As a lateinit, it throws on the first pick if no caller has set it.
     */
    lateinit var onDatePicked : ComposeFunction3

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_form_date_picker, this, true)
    }

    val text : String
       get() = findViewById<TextInputEditText>(ViewIds.input_edit_text).text.toString()

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        onDatePicked.invoke(year,month,day)
        // The month arrives zero-based and is shifted up by one, then both parts are padded to two
        // digits: month 0 and day 7 become 01 and 07.
        val monthString = (month + 1).let {
            if(it < 10)
                "0$it"
            else
                it.toString()
        }
        val dayString = day.let {
            if(it < 10)
                "0$it"
            else
                it.toString()
        }
        findViewById<TextInputEditText>(ViewIds.input_edit_text).setText("$year-$monthString-$dayString")
    }

    fun showDatePicker(minDate: String?, maxDate: String?, selectedDate: String?) {
        // Null or empty strings keep the defaults. Otherwise the text is split on "-" and read as
        // year, month and day, so a part that is not a number throws NumberFormatException and
        // fewer than three parts throws an index error.
        val minDateArray = minDate?.takeIf { it.isNotEmpty() }?.split("-")
        val maxDateArray = maxDate?.takeIf { it.isNotEmpty() }?.split("-")
        val selectedDateArray = selectedDate?.takeIf { it.isNotEmpty() }?.split("-")
        val today = Calendar.getInstance()
        val currentDate = GregorianCalendar(
            today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]
        )
        val minCal = GregorianCalendar(1980, Calendar.JANUARY, 1)
        val maxCal = GregorianCalendar(2100, Calendar.JANUARY, 1)
        val context = this.context
        val theme = StyleIds.DatePicker
        // Starts at today and is replaced by selectedDate when one is given; it goes to the dialog
        // alongside the bounds and is not checked against them.
        var actualMaxDate: GregorianCalendar = currentDate
        // Unless overridden below, the lower bound ends as 1 January 1900 and the upper bound as 1
        // January 2100.
        minCal.set(1900, Calendar.JANUARY, 1) // 1900 as the default min year
        maxCal.set(2100, Calendar.JANUARY, 1) // 2100 as the default max year
        if(!minDateArray.isNullOrEmpty()){
            // The month is reduced by one because Calendar months count from zero.
            minCal.set(minDateArray[0].toInt(),minDateArray[1].toInt()-1,minDateArray[2].toInt())
        }
        if(!maxDateArray.isNullOrEmpty()){
            maxCal.set(maxDateArray[0].toInt(),maxDateArray[1].toInt()-1,maxDateArray[2].toInt())
        }
        if(!selectedDateArray.isNullOrEmpty()){
            actualMaxDate = GregorianCalendar(selectedDateArray[0].toInt(),selectedDateArray[1].toInt()-1,selectedDateArray[2].toInt())
        }

        /**
         * Validate input
         */
        if (context == null) {
            throw IllegalArgumentException("Context must not be null")
        }
        // Equal bounds also fail, since max must be strictly after min.
        if (!maxCal.time.after(minCal.time)) {
            throw IllegalArgumentException("Max date is not after Min date")
        }


        val dialog = DatePickerDialog(
            context, theme, this, actualMaxDate,
            minCal,
            maxCal,
            true,
            true)
        dialog.show()
    }

    fun setData(data: String) {
        findViewById<TextInputEditText>(ViewIds.input_edit_text).setText(data)
    }
}
