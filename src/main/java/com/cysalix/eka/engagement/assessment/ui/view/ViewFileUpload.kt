/*
 * Compound view built from the same upload layout as ViewAudioUpload. It keeps the constructor's
 * context in c and shows the file-selection area only while the given list is empty.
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

class ViewFileUpload(c: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(c, attributeSet, 0) {

    val c: Context


    init {
        this.c = c
        LayoutInflater.from(c).inflate(LayoutIds.view_file_upload, this, true)
    }

    /**
     * GONE rather than INVISIBLE, so a non-empty list collapses the selection area and takes back
     * its space.
     */
    fun updateFileVisibility(files: ArrayList<*>) {
        if (files.isEmpty()) {
            findViewById<ConstraintLayout>(ViewIds.view_select_file).visibility =
                View.VISIBLE
        } else {

            findViewById<ConstraintLayout>(ViewIds.view_select_file).visibility =
                View.GONE
        }
    }


}
