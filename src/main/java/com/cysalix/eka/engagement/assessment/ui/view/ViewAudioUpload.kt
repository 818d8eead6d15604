/*
 * Compound view that inflates the file-upload layout into itself and shows or hides the
 * file-selection area depending on whether a list is empty.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import java.util.ArrayList

class ViewAudioUpload(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_file_upload, this, true)
    }

    /**
     * Only emptiness is checked, so the element type does not matter; an empty list shows the
     * selection area, and any other list sets it to GONE, which also frees its space.
     */
    fun updateFileVisibility(files: ArrayList<*>) {
        if (files.isEmpty()) {
            findViewById<ConstraintLayout>(ViewIds.view_select_file).visibility =View.VISIBLE
        } else {

            findViewById<ConstraintLayout>(ViewIds.view_select_file).visibility =View.GONE
        }
    }

}
