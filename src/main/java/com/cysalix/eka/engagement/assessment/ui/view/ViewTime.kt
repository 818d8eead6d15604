package com.cysalix.eka.engagement.assessment.ui.view

import functions.ValueCallback
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.assessment.view.TimePickerListener
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.google.android.material.textfield.TextInputEditText

class ViewTime(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    var text: String = ""

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_sa_time, this, true)
    }

    /**
     * The hour is shown in 12-hour form because the last argument is false.
     */
    fun  /**
     * Shows a time picker prefilled from the current text; the picked time is passed on to the input field
     * @param callback notified through the picker listener
     */
    showTimePicker (callback: ValueCallback?  ) {
        var temp = listOf<String>()
        // Only text containing a colon is split. For example, "09:30" gives hour 9 and minute 30.
        // Both parts must be whole numbers, because toInt is called on them.
        if (isTimeComponentApplicable())
            temp = text.split(":")
        // This branch runs only when the text had no colon, since split on a colon always returns
        // at least two parts.
        if (temp.isEmpty()) {     //if time is not already available, then using 12:10 in picker
            temp = arrayListOf<String>("12", "10")
        }
        //picker is not shown in 24-hour view
        val tpd = TimePickerDialog(
            context, TimePickerListener(
                this,
            findViewById<TextInputEditText>(ViewIds.input_edit_text),   //edittext for setting up selected time
            { callback?.invoke(it) }
            ), temp[0].toInt(), temp[1].toInt(), false
        )
        tpd.show()
    }

    private fun isTimeComponentApplicable() =
        text.isNotEmpty() && text.contains(":")

    /**
     * This writes the input field only. The text property that seeds the picker stays unchanged.
     */
    fun setData(data:String){
        findViewById<TextInputEditText>(ViewIds.input_edit_text).setText(data)
    }
}
