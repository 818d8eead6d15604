/*
 * Inflates the file-upload layout into this view and switches its select-file area on the given
 * list. The area is shown while the list is empty and removed from the layout once it holds any
 * item.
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

class ViewImageUpload : ConstraintLayout {

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        // Passing true for attachToRoot adds the layout's views as children of this view, so
        // findViewById can reach view_select_file.
        LayoutInflater.from(context).inflate(LayoutIds.view_file_upload, this, true)
    }

    /**
     * The list's element type is never read; only its emptiness matters.
     */
    fun updateSelectFileVisibility(files:ArrayList<*>)
    {
        if(files.isEmpty()) {
            findViewById<ConstraintLayout>(ViewIds.view_select_file).setVisibility(View.VISIBLE)

        }else{
            // GONE rather than INVISIBLE, so the area also gives up its space.
            findViewById<ConstraintLayout>(ViewIds.view_select_file).setVisibility(View.GONE)

        }
    }
}
