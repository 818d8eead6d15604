/*
 * Inflates the same view_file_upload layout as ViewImageUpload and applies the same rule. The
 * select-file area is visible only while the passed list is empty.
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

class ViewVideoUpload : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        // Passing true for attachToRoot makes the inflated views children of this layout, which
        // findViewById relies on.
        LayoutInflater.from(context).inflate(LayoutIds.view_file_upload, this, true)
    }

    /**
     * Any ArrayList fits; only isEmpty decides the visibility, not its contents.
     */
    fun updateSelectFileVisibility(files:ArrayList<*>)
    {
        if(files.isEmpty()) {
            findViewById<ConstraintLayout>(ViewIds.view_select_file).setVisibility(View.VISIBLE)

        }else{
            // GONE removes the area from measurement entirely, not just hiding it.
            findViewById<ConstraintLayout>(ViewIds.view_select_file).setVisibility(View.GONE)

        }
    }
}
