/*
 * Compound loader view that inflates its layout and lets callers replace the message shown under
 * the loader.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R

class GenericLoaderView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.generic_loader_view, this, true)
    }



    /**
     * The TextView is looked up on each call; the text replaces whatever the layout or an earlier
     * call set.
     */
    fun setLoaderMessage(message : String){
        val tvLoadingMsg = findViewById<TextView>(R.id.tv_loader_msg)
        tvLoadingMsg.text = message
    }

}
