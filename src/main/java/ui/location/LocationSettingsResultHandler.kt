/*
 * Handles the return from a settings screen. In mode 0 it checks whether device location is now
 * on: if so it asks for location permission, and if not it shows a toast and goes back. Any other
 * mode asks for permission without checking. The ActivityResult itself is never read.
 */
package ui.location

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity

/**
 * Result Handler for Settings Launcher (Location Disabled handling)
 */
class LocationSettingsResultHandler(
    private val activity: LocationChooserActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // 0: Handle result when returning from Location Settings
            when(mode) {
                0 -> {
                    // From API 28 LocationManager.isLocationEnabled answers directly. Older
                    // versions read LOCATION_MODE and treat any value but LOCATION_MODE_OFF as
                    // enabled, with OFF as the default when the setting is missing.
                    val isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val locationManager =
                            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationManager.isLocationEnabled
                    } else {
                        Settings.Secure.getInt(
                            activity.contentResolver,
                            Settings.Secure.LOCATION_MODE,
                            Settings.Secure.LOCATION_MODE_OFF
                        ) != Settings.Secure.LOCATION_MODE_OFF
                    }

                    if (isEnabled) {
                        activity.requestLocationPermission()
                    } else {
                        Toast.makeText(
                            activity,
                            "Could not fetch the location, Please try again.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Backs out after the toast, so no location request is made in this case.
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                else -> {
                    activity.requestLocationPermission()
                }
            }
        }
    }
