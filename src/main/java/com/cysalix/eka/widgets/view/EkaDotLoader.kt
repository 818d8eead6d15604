/*
 * Compound view whose only behaviour is inflating the dot loader layout as its own child, so
 * placing it in XML shows that loader.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R

class EkaDotLoader(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.eka_dot_loader_view, this, true)

    }

}
