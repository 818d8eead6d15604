/*
 * Passes the newest location in a result to the handler, then unregisters itself from the client.
 * While results carry no location, it only shows a short toast and keeps listening.
 */
package app.home.actioncard

import android.content.Context
import android.location.Location
import android.widget.Toast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LastLocationCallback(private val onLocationFetched: (Location) -> Unit, private val client: FusedLocationProviderClient, private val context: Context) : LocationCallback() {
    override fun onLocationResult(result:LocationResult) {
        val location:Location? = result.lastLocation
        if (location != null) {
            onLocationFetched(location)
            // Removing the callback after the handler runs means one delivery per registration.
            client.removeLocationUpdates(this)
        } else {
            Toast.makeText(context, "Still waiting for location...", Toast.LENGTH_SHORT).show()
        }
    }
}
