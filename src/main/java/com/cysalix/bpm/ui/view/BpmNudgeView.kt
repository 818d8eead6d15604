/*
 * Shows a status nudge by inflating its own layout; assigning status swaps the icon, message and
 * pulse animation to match. Assigning the status already held returns early, so the layout is
 * touched only when the status changes.
 */
package com.cysalix.bpm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.core.content.ContextCompat
import model.MotionStatus
import app.resources2.DrawableIds
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class BpmNudgeView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.bpm_nudge_view, this, true)
    }

    /**
     * Starts null, so the first assignment always updates the layout; assigning null throws from
     * the !! check.
     */
    var status: MotionStatus? = null
        set(value) {
            if (value!! == field) return
            val pulse = findViewById<LottieAnimationView>(IdRes.pulse)
            // The pulse is hidden for every status first and shown again only for MEASURING, so
            // leaving MEASURING always stops it.
            pulse.visibility = View.GONE
            val res: MotionStatus = when (value) {
                MotionStatus.NO_CONTACT -> {
                    findViewById<ImageView>(IdRes.img_info).setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.nudge_info))
                    findViewById<TextView>(IdRes.tv_info).text = "No Finger Detected"
                    MotionStatus.NO_CONTACT
                }
                // The icon stays as the previous status left it; only the text and the pulse
                // change here.
                MotionStatus.MEASURING -> {
                    pulse.visibility = View.VISIBLE
                    findViewById<TextView>(IdRes.tv_info).text = "Measuring..."
                    MotionStatus.MEASURING
                }
                MotionStatus.MOTION -> {
                    findViewById<ImageView>(IdRes.img_info).setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_motion))
                    findViewById<TextView>(IdRes.tv_info).text = "Motion detected!"
                    MotionStatus.MOTION
                }
            }
            field = res
        }

}
