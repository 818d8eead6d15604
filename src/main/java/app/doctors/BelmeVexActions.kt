/*
 * Runs one numbered action against the activity when the object is called as a no-argument
 * function. Action 0 returns a new AnalyticsTracker, and the other actions run for their side
 * effects and return Unit. Action 2 starts high-accuracy location updates if fine location is
 * already granted. Otherwise it asks for permission and passes actions 3 and 4 as the granted and
 * denied callbacks, so the flow comes back into this same class.
 */
package app.doctors

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dispatch.ClickHandler
import app.analytics.AnalyticsTracker
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import app.ui4.FooterClickListener
import app.ui4.PermissionUtils
import com.google.android.gms.location.LocationRequest
import com.cysalix.belmevex.activity.LocationSearchActivity
import com.cysalix.belmevex.activity.BelmeVexActivity

/**
 * The action number picks the branch, and any value outside 0 to 3 falls into the snackbar branch,
 * which is where action 4 ends up.
 */
class BelmeVexActions(val activity: BelmeVexActivity, val action: Int) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            // Action 0 builds the tracker; all other actions return Unit
            0 -> return AnalyticsTracker(activity)
            1 -> {
                activity.getTracker().logEvent("search_location")
                val intent = Intent(activity, LocationSearchActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> {
                activity.getTracker().logEvent("enable_location")
                // Permission is checked first because requestLocationUpdates throws a
                // SecurityException when location permission is missing.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    val request = LocationRequest.create()
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    val client = activity.fusedLocationClient
                    val callback = LocationCallbackImpl(activity, 1)
                    // If fusedLocationClient is null, the null-safe call skips the request and no
                    // updates start.
                    client?.requestLocationUpdates(request, callback, null)
                } else {
                    val fragmentManager = activity.supportFragmentManager
                    // Actions 3 and 4 are built here so that the outcome of the permission prompt
                    // calls invoke again with the matching branch.
                    val onGranted = BelmeVexActions(activity, 3)
                    val clickHandler = ClickHandler(22)
                    val onDenied = BelmeVexActions(activity, 4)
                    PermissionUtils.requestPermissions(activity, fragmentManager, BelmeVexActivity.LOCATION_PERMISSIONS, { onGranted() }, { clickHandler() }, { onDenied() })
                }
            }
            3 -> {
                // This is the same request as in action 2, run after the grant without checking
                // permission again.
                val request = LocationRequest.create()
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                val client = activity.fusedLocationClient
                val callback = LocationCallbackImpl(activity, 1)
                client?.requestLocationUpdates(request, callback, null)
            }
            else -> {
                val binding = activity.binding
                val root = binding.root as ConstraintLayout
                // LENGTH_INDEFINITE keeps the message on screen until the user taps Settings or it
                // is dismissed.
                val snackbar = Snackbar.make(root, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("Settings", FooterClickListener(activity, 0))
                snackbar.show()
            }
        }
        return Unit
    }
}
