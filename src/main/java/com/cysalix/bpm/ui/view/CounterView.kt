/*
 * Wraps a heading and a BpmProgressView ring in an inflated layout; updateCounter sets the
 * heading, animates the ring toward the given value and recolors it.
 */
package com.cysalix.bpm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class CounterView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.counter_view, this, true)
    }

    fun updateCounter(value: Int, heading: String, color: String) {
        findViewById<TextView>(IdRes.tv_heading).text = heading
        // The value is read against the ring's max, 100 unless changed, so 50 fills half the ring;
        // the animation runs for a second while the new color applies at once.
        findViewById<BpmProgressView>(IdRes.progress).setProgressWithAnimation(value.toFloat())
        findViewById<BpmProgressView>(IdRes.progress).color = color
        findViewById<TextView>(IdRes.tv_heading).setTextColor(ContextCompat.getColor(context, ColorRes.white))
    }
}
