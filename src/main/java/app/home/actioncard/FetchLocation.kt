package app.home.actioncard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority

/**
 * Asks [client] for the current position. Without a location permission nothing is asked; a found
 * position is kept in [lastLocation] and handed to [onLocation].
 */
@SuppressLint("MissingPermission")
fun fetchLocation(
    context: Context,
    client: FusedLocationProviderClient,
    lastLocation: MutableState<Location?>,
    onLocation: (Location) -> Unit
) {
    val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    if (!granted) return
    client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnSuccessListener { location ->
        if (location != null) {
            lastLocation.value = location
            onLocation(location)
        }
    }
}
