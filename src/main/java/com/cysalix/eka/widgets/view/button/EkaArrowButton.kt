/*
 * Wraps the inflated arrow-button layout in a ConstraintLayout and forwards text, enabled state
 * and clicks to its inner button. Every call looks up the button again by id. setText stores the
 * value, but getText reads it back from the view.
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

class EkaArrowButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, defaultStyle) {
    companion object {
        const val defaultStyle = 0
    }

    /**
     * Inflates with attachToRoot true, so the button becomes a child of this layout. The setters
     * depend on that child.
     */
    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.view_button_with_right_arrow, this, true)

    }

    private var text = ""
    fun setText(msg: String) {
        text = msg
        findViewById<AppCompatButton>(IdRes.btn).text = text
    }

    /**
     * Returns whatever the inner button currently shows, including text that was not set through
     * setText.
     */
    fun getText(): CharSequence = findViewById<AppCompatButton>(IdRes.btn).text

    fun setEnable(isEnable: Boolean) {
        findViewById<AppCompatButton>(IdRes.btn).isEnabled = isEnable
    }

    /**
     * This overload takes a lambda and only attaches to the inner button. Clicks on the outer
     * layout are not forwarded, and every click passes through ClickThrottle.
     */
    fun setOnClickListener(action: () -> Unit) {
        findViewById<AppCompatButton>(IdRes.btn).setOnClickListener(ClickThrottle{ action() })
    }

}
