/*
 * Large secondary button that inflates its layout and forwards label text, enabled state and a
 * throttled click lambda to the inner AppCompatButton.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.ClickThrottle
import com.cysalix.eka.R

class EkaSecondaryButtonLarge(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_secondary_button_large, this, true)
    }

    fun setOnClickListener(callback: () -> Unit) {
        findViewById<AppCompatButton>(R.id.btn).setOnClickListener(ClickThrottle {
            callback()
        })
    }


    /**
     * The initial empty string is never pushed to the button, so the button keeps its layout text
     * until the first assignment; reads return the last value set.
     */
    var text: String = ""
        set(value) {
            field = value
            findViewById<AppCompatButton>(R.id.btn).text = value
        }

    fun setEnable(isEnable: Boolean) {
        findViewById<AppCompatButton>(R.id.btn).isEnabled = isEnable
    }
}
