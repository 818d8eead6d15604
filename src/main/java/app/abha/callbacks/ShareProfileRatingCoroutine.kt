/*
 * Waits one second, asks the application bridge for navigation to "abha" with askRating set to
 * true and a kind-2 navigation handler, then finishes the share-profile activity.
 */
package app.abha.callbacks

import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import kotlinx.coroutines.delay
import org.json.JSONObject

class ShareProfileRatingCoroutine(val activity: AbhaShareProfileActivity) {

    suspend operator fun invoke() {
        delay(1000L)
        // This throws ClassCastException if the application does not implement AppBridge.
        val bridge = activity.application as AppBridge
        bridge.getNavigationIntent(activity,
            "abha",
            JSONObject().apply {
                put("askRating", true)
            }   ,
            AbhaShareProfileNavigationHandler(this.activity,2)
            )

        activity.finish()
    }
}
