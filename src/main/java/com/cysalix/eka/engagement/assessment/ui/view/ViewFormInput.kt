/*
 * Single input field over the form-input layout; its value is read through text and written
 * through setData.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.google.android.material.textfield.TextInputEditText

class ViewFormInput(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_form_input, this, true)
    }

    /**
     * There is no setter, so the value changes only through setData or typing; reading returns the
     * field's current text, empty if nothing was entered.
     */
    val text : String
       get() = findViewById<TextInputEditText>(ViewIds.input_edit_text).text.toString()

    fun setData(data: String) {
        findViewById<TextInputEditText>(ViewIds.input_edit_text).setText(data)
    }
}
