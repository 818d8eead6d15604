/*
 * Copies each rating-bar change into InAppRatingView.rating and switches the popup between a
 * feedback mode and a store mode at 4 stars.
 */
package app.findings

import android.content.Context
import android.view.View
import android.widget.RatingBar

import com.cysalix.eka.R

internal class RatingChangeListener(
    private val ratingView: InAppRatingView,
    private val context: Context
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        ratingView.rating = rating
        val etFeedback = ratingView.feedbackInput
        val tvApology = ratingView.apologyText
        val tvCta = ratingView.ctaButton
        // Below 4, for example 3.5, the CTA shows submit_review and the apology and feedback input
        // appear. At 4 or above the CTA shows the store text and both views are GONE, so they take
        // no space. RatingClickListener uses the same cut-off, so the label matches the action
        // taken.
        if (rating < 4f) {
            tvCta.text = context.resources.getString(R.string.submit_review)
            tvApology.visibility = View.VISIBLE
            etFeedback.visibility = View.VISIBLE
        } else {
            tvCta.text = context.resources.getString(R.string.rate_on_play_store)
            tvApology.visibility = View.GONE
            etFeedback.visibility = View.GONE
        }
    }
}
