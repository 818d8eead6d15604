/*
 * Same auto-suggest layout and behaviour as ViewFormAutoSuggestMulti: one edit field read and
 * written through text.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.google.android.material.textfield.TextInputEditText

class ViewFormAutoSuggestSingle (context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_form_auto_suggest, this, true)
    }

    /**
     * Each access looks the field up again and reads or writes its text directly.
     */
    var text : String
       get() = findViewById<TextInputEditText>(ViewIds.input_edit_text).text.toString()
        set(value) {
            findViewById<TextInputEditText>(ViewIds.input_edit_text).setText(value)
        }
}
