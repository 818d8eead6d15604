/*
 * Exposes the large button layout as a view whose text setter, enabled switch and throttled click
 * lambda all act on the inner button found by id.
 */
package com.cysalix.eka.widgets.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.ClickThrottle
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class EkaButtonLarge(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, defaultStyle) {
    companion object {
        const val defaultStyle = 0

    }

    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.view_button_large, this, true)
    }

    /**
     * The initial "" goes straight into the backing field without running the setter, so the
     * layout's own text stays until the first assignment.
     */
    var text = ""
        set(value) {
            field = value
            findViewById<AppCompatButton>(IdRes.btn).text = field
        }

    fun setEnable(isEnable: Boolean) {
        findViewById<AppCompatButton>(IdRes.btn).isEnabled = isEnable
    }

    /**
     * The lambda is wrapped in ClickThrottle and attached to the inner button, not to this outer
     * layout.
     */
    fun setOnClickListener(action: () -> Unit) {
        findViewById<AppCompatButton>(IdRes.btn).setOnClickListener(ClickThrottle{ action() })
    }


}
