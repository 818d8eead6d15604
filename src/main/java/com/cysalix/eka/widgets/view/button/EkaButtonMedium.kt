/*
 * Wraps a medium button layout that has a label, an optional icon and a progress loader. The text
 * property holds the label. showLoading blanks the view without touching that property, so
 * hideLoading can restore the label later.
 */
package com.cysalix.eka.widgets.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.ClickThrottle
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class EkaButtonMedium(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, defaultStyle) {
    companion object {
        const val defaultStyle = 0
    }

    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.view_button_medium, this, true)
    }

    var text: String = ""
        /**
         * The JvmName keeps this setter from clashing with setText(String) below, since both would
         * otherwise have the same JVM signature.
         */
        @JvmName("setTextValue")
        set(value) {
            field = value
            val buttonView = findViewById<TextView>(IdRes.btn)
            // This also runs while loading, so setting text then replaces the blank label even
            // though the loader is still visible.
            buttonView.text = field
        }

    fun setText(value: String) {
        text = value
    }

    fun showLoading() {
        findViewById<TextView>(IdRes.btn).text = ""
        findViewById<ProgressBar>(IdRes.loader).visibility = View.VISIBLE
        findViewById<TextView>(IdRes.btn).isEnabled = false
    }

    /**
     * Re-enables the button no matter what the last setEnable call chose.
     */
    fun hideLoading() {
        findViewById<TextView>(IdRes.btn).text = text
        findViewById<ProgressBar>(IdRes.loader).visibility = View.GONE
        findViewById<TextView>(IdRes.btn).isEnabled = true
    }

    fun setEnable(isEnable: Boolean) {
        findViewById<TextView>(IdRes.btn).isEnabled = isEnable
    }

    /**
     * icon is a drawable resource id.
     */
    fun setIcon(icon: Int) {
        findViewById<ImageView>(IdRes.ivBtn).setImageResource(icon)
    }

    fun setOnClickListener(action: () -> Unit) {
        findViewById<TextView>(IdRes.btn).setOnClickListener(ClickThrottle{ action() })
    }
}
