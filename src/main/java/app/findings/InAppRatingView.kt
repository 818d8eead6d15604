/*
 * Inflates the rating popup layout into itself and wires its rating bar and two buttons to
 * listeners that read and write this view's public fields. RatingChangeListener stores each new
 * rating and shows or hides the apology and feedback views. RatingClickListener gets action 0 for
 * the CTA and 1 for close, then dismisses alertDialog, so alertDialog must be assigned before
 * either button can be clicked.
 */
package app.findings

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cysalix.eka.R
import logging.LogConfig

class InAppRatingView(context: Context) :
    ConstraintLayout(context, null, 0) {

    val closeButton: TextView
    /**
     * Stays at 5 until the bar reports a change, so a CTA click without touching the bar takes the
     * 4-or-above path.
     */
    var rating: Float = 5.0f
    val ctaButton: TextView
    val apologyText: TextView
    val feedbackInput: EditText


    init {
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the inflated children.
        val view = LayoutInflater.from(context).inflate(
            R.layout.in_app_rating_popup_layout,
            this,
            true
        )
        closeButton = view.findViewById(R.id.tv_close)
        ctaButton = view.findViewById(R.id.tv_right_cta)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        apologyText = view.findViewById(R.id.tv_apology)
        feedbackInput = view.findViewById(R.id.et_feedback)


        try {
            ratingBar.onRatingBarChangeListener = RatingChangeListener(this, context)
            ctaButton.setOnClickListener(RatingClickListener(this, context, 0))
            closeButton.setOnClickListener(RatingClickListener(this, context, 1))
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in InAppRatingView::init() = ", e)
            }
        }

    }

    /**
     * Must be set by whoever shows the popup; both click paths call dismiss on it and throw if it
     * is still uninitialised.
     */
    lateinit var alertDialog: AlertDialog
}
