/*
 * Receives fused location results, reverse-geocodes the latest fix into a SearchLocation, passes
 * it to SearchDoctorsActivity and finishes the calling screen. Both branches of onLocationResult
 * run the same steps. Type 0 casts the context to LocationSearchActivity and also saves the
 * location as last searched. Any other type casts it to BelmeVexActivity. Once a non-null location
 * has been handled, either branch unregisters this callback from the activity's
 * fusedLocationClient.
 */
package app.doctors

import android.content.Intent
import android.location.Geocoder
import androidx.appcompat.app.AppCompatActivity
import app.doctors3.LatLong
import app.doctors3.SearchLocation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.cysalix.belmevex.activity.LocationSearchActivity
import com.cysalix.belmevex.activity.BelmeVexActivity
import com.cysalix.belmevex.activity.SearchDoctorsActivity
import java.io.IOException
import java.util.Locale

/**
 * Location callback that turns the current location into a search location and opens the doctor search.
 * [type] 0 serves LocationSearchActivity, any other value BelmeVexActivity.
 */
class LocationCallbackImpl(
    val context: AppCompatActivity,
    val type: Int
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        when (type) {
            0 -> {
                // Without a last location the branch returns before removeLocationUpdates, so the
                // callback stays registered and handles the next result.
                val location = result.lastLocation ?: return
                val lat = location.latitude
                val lon = location.longitude

                val ctx = context
                // The cast throws ClassCastException if type 0 is paired with any other activity;
                // after it, ctx is smart-cast for the members used below.
                ctx as LocationSearchActivity
                val geocoder = Geocoder(ctx, Locale.getDefault())

                try {
                    // At most one address is requested. A null or empty list skips navigation but
                    // still reaches the removal below.
                    val addresses = geocoder.getFromLocation(lat, lon, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val fullAddress = addresses[0].getAddressLine(0)
                        // split does not trim, so every part after the first keeps its leading
                        // space: for "a, b, c, d, e" the title is "a,  b" and the subtitle " c,
                        // d", and the fifth part is dropped.
                        val addressParts = fullAddress.split(",")

                        val title: String
                        val subtitle: String

                        if (addressParts.size >= 4) {
                            title = "${addressParts[0]}, ${addressParts[1]}"
                            subtitle = "${addressParts[2]}, ${addressParts[3]}"
                        } else {
                            // For "a, b, c" the title is "a" and the subtitle " b", and the third
                            // part is dropped; a line without commas gives an empty subtitle.
                            title = addressParts[0]
                            subtitle = if (addressParts.size >= 2) "${addressParts[1]}" else ""
                        }

                        val pincode = addresses[0].postalCode

                        // locationId stays empty because the place comes from the geocoder rather
                        // than from a Places prediction with an id; postalCode is passed on as the
                        // geocoder gives it.
                        val currentLocation = SearchLocation(
                            locationId = "",
                            primaryText = title,
                            secondaryText = subtitle,
                            latLong = LatLong(lat, lon),
                            postalCode = pincode
                        )
                        // Only this branch records the location as last searched, and it does so
                        // before the screen is left.
                        ctx.saveLastSearchedLocation(currentLocation)
                        val intent = Intent(ctx, SearchDoctorsActivity::class.java)
                        intent.putExtra("search_location", currentLocation)
                        ctx.startActivity(intent)
                        // finish closes the calling screen, so going back from
                        // SearchDoctorsActivity does not return to it.
                        ctx.finish()
                    }
                } catch (e: IOException) {
                    // A geocoder I/O failure is only logged: no screen opens, but updates are
                    // still removed below.
                    e.printStackTrace()
                }

                // Removal runs whether or not an address was found, so updates end after the first
                // non-null location.
                ctx.fusedLocationClient.removeLocationUpdates(this)
            }
            else -> {
                // Same steps as type 0 with a BelmeVexActivity, and the address is split into
                // title and subtitle the same way, but nothing is saved as last searched.
                val location = result.lastLocation ?: return
                val latitude = location.latitude
                val longitude = location.longitude

                val activity = context
                activity as BelmeVexActivity
                val geocoder = Geocoder(activity, Locale.getDefault())

                try {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val fullAddress = addresses[0].getAddressLine(0)
                        val addressParts = fullAddress.split(",")

                        val title: String
                        val subtitle: String

                        if (addressParts.size >= 4) {
                            title = "${addressParts[0]}, ${addressParts[1]}"
                            subtitle = "${addressParts[2]}, ${addressParts[3]}"
                        } else {
                            title = addressParts[0]
                            subtitle = if (addressParts.size >= 2) "${addressParts[1]}" else ""
                        }

                        val pincode = addresses[0].postalCode

                        val currentLocation = SearchLocation(
                            locationId = "",
                            primaryText = title,
                            secondaryText = subtitle,
                            latLong = LatLong(latitude, longitude),
                            postalCode = pincode
                        )

                        val intent = Intent(activity, SearchDoctorsActivity::class.java)
                        intent.putExtra("search_location", currentLocation)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // fusedLocationClient is nullable on this activity, so removal is skipped when it
                // is null.
                activity.fusedLocationClient?.removeLocationUpdates(this)
            }
        }
    }
}
