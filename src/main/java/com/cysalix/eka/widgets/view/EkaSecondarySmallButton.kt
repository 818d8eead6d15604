/*
 * Small secondary button whose TextView acts as the button, taking clicks, label, enabled state
 * and colour, with an optional image. Each setter looks up its view by id on every call.
 */
package com.cysalix.eka.widgets.view

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.analytics.ClickThrottle
import com.cysalix.eka.R

class EkaSecondarySmallButton(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_secondary_small_button, this, true)
    }

    /**
     * Takes a Kotlin lambda; taps on the inner TextView, not this container, are wrapped in
     * ClickThrottle before the callback runs.
     */
    fun setOnClickListener(callback: () -> Unit) {
        findViewById<TextView>(R.id.btn).setOnClickListener(ClickThrottle {
            callback()
        })
    }

    fun setText(msg: String) {
        findViewById<TextView>(R.id.btn).text = msg
    }

    fun setEnable(isEnable: Boolean) {
        findViewById<TextView>(R.id.btn).isEnabled = isEnable
    }


    /**
     * id is a colour state list resource, so the label colour can follow states such as disabled.
     */
    fun setTextColor(id: Int) {
        findViewById<TextView>(R.id.btn).setTextColor(
            ContextCompat.getColorStateList(
                context,
                id
            )
        )
    }


    /**
     * imageId is a drawable resource.
     */
    fun setButtonImage(imageId: Int) {
        findViewById<ImageView>(R.id.ivButton).apply {
            // AppCompatResources can load vector drawables on older platform versions; the
            // qualified this@ refers to the button's context rather than the ImageView's own.
            setImageDrawable(AppCompatResources.getDrawable(this@EkaSecondarySmallButton.context, imageId))
            // The image becomes visible once one is set, and later calls only swap the drawable.
            isVisible = true
        }
    }


}
