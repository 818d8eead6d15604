/*
 * Runs one of three deferred actions for LocationSearchActivity, chosen by id: building an
 * AnalyticsTracker, requesting location updates, or showing a permissions snackbar. Any id other
 * than 0 and 1 shows the snackbar.
 */
package app.doctors

import app.ui4.FooterClickListener
import com.google.android.gms.location.LocationRequest
import com.google.android.material.snackbar.Snackbar
import com.cysalix.belmevex.activity.LocationSearchActivity
import app.analytics.AnalyticsTracker

/**
 * Deferred actions of LocationSearchActivity; [id] selects the action.
 */
class LocationSearchProvider(
        val activity: LocationSearchActivity,
        val id: Int
) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            // Tracker for the activity
            0 -> {
                return AnalyticsTracker(activity)
            }
            // Current location fetch
            1 -> {
                val locationRequest = LocationRequest.create()
                // High accuracy is requested. The type 0 LocationCallbackImpl removes itself after
                // handling the first non-null location, so one call leads to at most one search.
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                activity.fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    LocationCallbackImpl(activity, 0),
                    null
                )
                return Unit
            }
            // Snackbar asking to enable permissions
            else -> {
                // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its
                // Settings action is used.
                val snackbar = Snackbar.make(
                    activity.binding.root,
                    "Please enable permissions.",
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setAction("Settings", FooterClickListener(activity, 0))
                snackbar.show()
                return Unit
            }
        }
    }
}
