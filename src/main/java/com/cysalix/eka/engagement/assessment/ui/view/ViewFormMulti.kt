/*
 * Inflates the same single-choice layout as ViewFormSingle, so both share input_edit_text. Its
 * value can be set through either the text setter or setData, which write identically.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.google.android.material.textfield.TextInputEditText

class ViewFormMulti(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_form_single, this, true)
    }

    var text : String
       get() = findViewById<TextInputEditText>(ViewIds.input_edit_text).text.toString()
        set(value) {
            findViewById<TextInputEditText>(ViewIds.input_edit_text).setText(value)
        }

    /**
     * Same effect as assigning text, and matches the setData call found on the other form views.
     */
    fun setData(data: String) {
        findViewById<TextInputEditText>(ViewIds.input_edit_text).setText(data)
    }
}
