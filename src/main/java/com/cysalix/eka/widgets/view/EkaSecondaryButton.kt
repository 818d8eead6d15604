/*
 * Compound secondary button that inflates its layout and exposes setters that look up inner views
 * by id on every call. The inner button takes clicks, enabled state and text colour, a separate
 * TextView holds the label, and an ImageView holds the icon.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.analytics.ClickThrottle
import com.cysalix.eka.R

class EkaSecondaryButton(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_secondary_button, this, true)
    }

    /**
     * Takes a Kotlin lambda rather than a View listener; taps are handled by the inner button, not
     * this container, and are wrapped in ClickThrottle.
     */
    fun setOnClickListener(callback: () -> Unit) {
        findViewById<AppCompatButton>(R.id.btn).setOnClickListener(ClickThrottle {
            callback()
        })
    }

    fun setText(msg: String) {
        findViewById<TextView>(R.id.btnText).text = msg
    }

    fun setEnable(isEnable: Boolean) {
        findViewById<AppCompatButton>(R.id.btn).isEnabled = isEnable
    }

    fun setIcon(icon: Int){
        findViewById<ImageView>(R.id.ivBtn).setImageResource(icon)
    }

    /**
     * id is a colour state list resource, so the colour can vary with state such as disabled; it
     * is set on the inner button, not on the btnText label.
     */
    fun setTextColor(id: Int) {
        findViewById<AppCompatButton>(R.id.btn).setTextColor(
            ContextCompat.getColorStateList(
                context,
                id
            )
        )
    }


}
