/*
 * A ConstraintLayout that inflates the share banner layout into itself when created, adding its
 * views as children.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R

class ShareBannerView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        DEFAULT_STYLE
    )

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_share_banner, this, true)
    }

    companion object {

        /**
         * Zero means no default style attribute.
         */
        const val DEFAULT_STYLE = 0
    }
}
