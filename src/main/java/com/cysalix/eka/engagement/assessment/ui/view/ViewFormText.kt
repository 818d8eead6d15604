/*
 * Free-text form field that, unlike the other form views, reads and writes an AppCompatEditText
 * with id et_desc instead of input_edit_text.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds

class ViewFormText(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_form_text, this, true)
    }

    /**
     * Read-only here: setData is the only way this view changes the value, and the getter looks
     * the field up again on every read.
     */
    val text : String
       get() = findViewById<AppCompatEditText>(ViewIds.et_desc).text.toString()

    fun setData(data: String) {
        findViewById<AppCompatEditText>(ViewIds.et_desc).setText(data)
    }
}
