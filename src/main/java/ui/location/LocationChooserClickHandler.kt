/*
 * Dispatches the location chooser's buttons and permission outcomes by a mode fixed at
 * construction. Modes 0 to 2 each log a bnb_location_permission event with status granted, denied
 * or permanently_denied. They then request the current location, launch PlacesRequestFlow in
 * mapViewModel's scope, or open this app's system settings page through permissionLauncher. Mode 3
 * goes back, mode 4 asks for location permission again, and any other mode logs a change_address
 * click and opens place search.
 */
package ui.location

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.search.PlacesRequestFlow
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class LocationChooserClickHandler(private val activity: LocationChooserActivity,private val mode: Int): Function0<Unit> {
    override fun invoke() {
        val activityReference = activity
        when(mode) {
            0 -> {
                AppUtils.trackEvent(
                    activityReference,
                    "bnb_location_permission",
                    JSONObject()
                        .put(
                            "status",
                            "granted"
                        )
                )
                // A grant also counts as a current_location map click, so this path logs two
                // events.
                AppUtils.trackEvent(
                    activityReference,
                    "bnb_address_map_clicks",
                    JSONObject()
                        .put(
                            "type",
                            "current_location"
                        )
                )
                activityReference.mapViewModel.requestLocation(null)
            }
                
            1 -> {
                AppUtils.trackEvent(
                    activityReference,
                    "bnb_location_permission",
                    JSONObject()
                        .put(
                            "status",
                            "denied"
                        )
                )
                val viewModel = activityReference.mapViewModel
                // The launch returns at once, and the coroutine is cancelled along with the view
                // model's scope.
                viewModel.viewModelScope.launch { viewModel.PlacesRequestFlow() }
            }
                
            2 -> {
                AppUtils.trackEvent(
                    activityReference,
                    "bnb_location_permission",
                    JSONObject().put(
                        "status",
                        "permanently_denied"
                    )
                )
                // Open this app's details page in the system settings
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A package URI carrying this app's package name points the details screen
                        // at this app.
                        data = Uri.fromParts("package", activityReference.packageName, null)
                    }
                // Started through permissionLauncher, so the result returns to whatever callback
                // that launcher was registered with.
                activityReference.permissionLauncher.launch(intent)
            }
                
            3 -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's default back handling.
                activityReference.onBackPressedDispatcher.onBackPressed()
            }
                
            4 -> {
                activityReference.requestLocationPermission()
            }
                
            else -> {
                AppUtils.trackEvent(
                    activityReference,
                    "bnb_address_map_clicks",
                    JSONObject()
                        .put(
                            "type",
                            "change_address"
                        )
                )
                activityReference.openSearchPlace()
            }
        }
    }
}
