/*
 * Wraps a small text button layout and forwards text, enabled state, text color and throttled
 * clicks to its inner AppCompatTextView.
 */
package com.cysalix.eka.widgets.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.ClickThrottle
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class EkaButtonSmall(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, defaultStyle) {
    companion object {
        const val defaultStyle = 0
    }

    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.view_button_small, this, true)
    }

    /**
     * The initializer bypasses the setter, so the view keeps its layout text until text is first
     * assigned.
     */
    var text = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(IdRes.btn).text = field
        }

    fun setEnable(isEnable: Boolean) {
        findViewById<AppCompatTextView>(IdRes.btn).isEnabled = isEnable
    }

    fun setOnClickListener(action: () -> Unit) {
        findViewById<AppCompatTextView>(IdRes.btn).setOnClickListener(ClickThrottle{ action() })
    }

    /**
     * id is a color resource id, resolved through context.getColor rather than used as a raw color
     * value.
     */
    fun setTextColor(id:Int) {
        findViewById<AppCompatTextView>(IdRes.btn).setTextColor(context.getColor(id))
    }

}
