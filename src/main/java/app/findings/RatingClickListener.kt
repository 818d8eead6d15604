/*
 * Handles both popup buttons: clickAction 0 is the CTA and any other value is the close button.
 * Each path sends an app_rating_clicks event whose type is the clicked button's current text, then
 * dismisses ratingView.alertDialog.
 */
package app.findings

import android.app.Activity
import android.content.Context
import android.view.View

import app.analytics.AppUtils
import app.base.AppBridge

import org.json.JSONObject

class RatingClickListener(
    private val ratingView: InAppRatingView,
    private val context: Context,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                val ctaButton = ratingView.ctaButton
                // Below 4 stars the rating and the typed feedback are sent and nothing else
                // happens. At 4 or above the feedback is left out and the app navigates to
                // play_store.
                if (ratingView.rating < 4f) {
                    val `object` = JSONObject()
                    `object`.put("type", ctaButton.text.toString())
                    `object`.put("rating", ratingView.rating)
                    `object`.put("feedback", ratingView.feedbackInput.text.toString())
                    AppUtils.trackEvent(context,"app_rating_clicks", `object`)
                } else {
                    val `object` = JSONObject()
                    `object`.put("type", ctaButton.text.toString())
                    `object`.put("rating", ratingView.rating)
                    AppUtils.trackEvent(context,"app_rating_clicks", `object`)
                    // Requires the application object to implement AppBridge and the context to be
                    // an Activity; otherwise these casts throw ClassCastException.
                    val appBridge = context.applicationContext as AppBridge
                    appBridge.navigateTo(context as Activity, "play_store", null)
                }
                ratingView.alertDialog.dismiss()
                return
            }

            else -> {
                // The close path sends only the button text, with no rating or feedback.
                val `object` = JSONObject()
                `object`.put("type", ratingView.closeButton.text.toString())
                AppUtils.trackEvent(context,"app_rating_clicks", `object`)
                ratingView.alertDialog.dismiss()
                return
            }
        }
    }

}
