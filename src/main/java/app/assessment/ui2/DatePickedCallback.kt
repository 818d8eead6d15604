/*
 * Turns a picked year, month and day into a year-month-day string on the owning DateFormFragment
 * and then sets its uploadComplete flag; months and days under 10 go through CoreUtils.appendInt
 * with "0".
 */
package app.assessment.ui2

import android.util.Log
import app.util2.CoreUtils
import functions.ComposeFunction3
import logging.LogConfig

class DatePickedCallback(private val owner: DateFormFragment) : ComposeFunction3 {

    override fun invoke(year: Any?, month: Any?, day: Any?): Any = run {
        val inputDate = "$year, $month, $day"
        if (LogConfig.debugLogEnabled) Log.d("Form Input", inputDate)
        // The incoming month is shifted up by one, so 0 becomes 1.
        val monthNumber = (month as Int) + 1
        owner.date =
            "$year-${if (monthNumber < 10) CoreUtils.appendInt(
                monthNumber,
                "0"
            ) else monthNumber}-${if ((day as Int) < 10) CoreUtils.appendInt(day, "0") else day}"
        owner.uploadComplete = true
    }

}
