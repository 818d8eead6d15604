/*
 * Acts on the unserviceable-location screen's buttons by a mode fixed at construction. Mode 0 logs
 * a new_location event, opens SearchPlaceActivity and closes this screen. Any other mode logs a
 * back event and closes it.
 */
package ui.location

import android.content.Intent
import app.analytics.AppUtils
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import org.json.JSONObject

/**
 * Handles composable callback invocations.
 */
class UnserviceableClickHandler(private val activity: LocationUnserviceableActivity, private val mode: Int): Function0<Unit> {
    override fun invoke() {
// 0: Choose a new location
        // 1: Back

        val activityReference = activity
        when(mode) {
            0 -> {
                AppUtils.trackEvent(
                    activityReference, "bnb_location_unserviceable", JSONObject().put(
                        "type", "new_location"
                    )
                )
                // The params extra is copied from this activity's own intent, or is null if that
                // intent lacks it, and from_cart is set to true. CLEAR_TOP with SINGLE_TOP reuses
                // an existing SearchPlaceActivity in the task and clears the activities above it,
                // instead of stacking a new one.
                activityReference.startActivity(
                    Intent(
                        activityReference, SearchPlaceActivity::class.java
                    ).putExtra(
                        "params",
                        activityReference.intent.getStringExtra("params")
                    ).putExtra(
                        "from_cart", true
                    )
                        .setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                )
                activityReference.finish()
            }
                
            else -> {
            AppUtils.trackEvent(
                activityReference,
                "bnb_location_unserviceable",
                JSONObject().put(
                    "type",
                    "back"
                )
            )
            activityReference.finish()
            }
        }
    }
}
