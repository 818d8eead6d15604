/*
 * Supplies location data to the UI through three outputs: locationFlow reports progress in finding
 * the device position, placesFlow carries raw reverse-geocoding results, and placesUiState holds
 * address lists for text or position searches. requestLocation and findPlaces each keep one job
 * and cancel the previous one before starting, so only the newest request of each kind can
 * publish. Geocoding runs off the main thread, and findPlaces writes state back on Main.
 */
package app.search

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.checkout2.LocationAvailable
import app.checkout2.LocationDisabled
import app.checkout2.LocationEnabled
import app.checkout2.LocationLoading
import app.checkout2.LocationState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.asDeferred
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import uistate.PlacesUiState

class LocationViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * It has no replay or buffer, so values emitted while nobody collects are dropped. It is
     * public and mutable so that PlacesRequestFlow can emit into it.
     */
    val locationChannel = MutableSharedFlow<LocationState>()
    val locationFlow = locationChannel.asSharedFlow()

    private val addressState = mutableStateOf(Address())

    private val locationClient = LocationServices.getFusedLocationProviderClient(application)

    private val placesChannel = MutableSharedFlow<List<android.location.Address>>()

    val placesFlow = placesChannel.asSharedFlow()

    /**
     * Holds the running requestLocation collector so that the next call can cancel it.
     */
    private var locationJob: Job? = null

    /**
     * Emits LocationLoading first. It then sends either the given coordinates or a fresh
     * high-accuracy fix, and with no fix it reports whether location is switched on.
     */
    fun requestLocation(coordinates: LatLng?) {
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            // awaitClose never returns on its own, so each call keeps a collector alive until
            // the next call or until viewModelScope is cancelled.
            channelFlow<LocationState> {
                trySend(LocationLoading)
                if (coordinates == null) {
                    val location = locationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY, null
                    ).asDeferred().await()

                    // A null fix is split by the device setting, so the UI can tell a disabled
                    // location switch from a fix that could not be obtained.
                    if (location == null) {
                        val enabled = getLocationEnabledStatus()

                        trySend(if (enabled) LocationEnabled else LocationDisabled)
                    } else {
                        // Both branches hold the Loading state for 2000 ms before reporting
                        // coordinates.
                        delay(2000)
                        trySend(LocationAvailable(LatLng(location.latitude, location.longitude)))
                    }
                } else {
                    delay(2000)
                    trySend(LocationAvailable(LatLng(coordinates.latitude, coordinates.longitude)))
                }
                // Keep the flow open until the collector goes away
                awaitClose()
            }.collectLatest { state -> locationChannel.emit(state) }
        }
    }

    /**
     * Emits at most one address for the point. An IOException or a null result emits nothing.
     * Calls do not cancel one another, so overlapping lookups may emit in any order.
     */
    fun reverseGeocode(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(
            application,
            Locale.getDefault()
        )
        viewModelScope.launch(Dispatchers.Default) {
            @Suppress("DEPRECATION")
            try { geocoder.getFromLocation(latitude, longitude, 1) } catch (e: IOException) { null }?.let { placesChannel.emit(it) }
        }
    }

    /** SearchPlaceActivity's place search: the addresses found for the typed query or a picked position. */
    val placesUiState = MutableStateFlow<PlacesUiState>(PlacesUiState.Idle)
    /**
     * Holds the pending search, so a new query or position cancels the old one, even while it is
     * still in its delay.
     */
    private var placesJob: Job? = null

    // Waits 500 ms so that only the last of quickly typed queries is looked up.
    fun searchPlaces(query: String) = findPlaces(500) { it.getFromLocationName(query, 5) }

    /**
     * Returns up to five addresses near the point, with no wait.
     */
    fun fetchAddresses(latitude: Double, longitude: Double) = findPlaces(0) { it.getFromLocation(latitude, longitude, 5) }

    @Suppress("DEPRECATION")
    private fun findPlaces(wait: Long, find: (Geocoder) -> List<android.location.Address>?) {
        placesJob?.cancel()
        placesUiState.value = PlacesUiState.Loading
        placesJob = viewModelScope.launch(Dispatchers.IO) {
            delay(wait)
            // Any exception, including IOException or IllegalArgumentException for out-of-range
            // coordinates, becomes null and so an empty Success list; no error state is produced
            // here.
            val found = try { find(Geocoder(application, Locale.getDefault())) } catch (e: Exception) { null }
            // withContext checks for cancellation on entry, so a job cancelled during the blocking
            // geocoder call does not overwrite newer state.
            withContext(Dispatchers.Main) { placesUiState.value = PlacesUiState.Success(found.orEmpty().map {
                // getAddressLine(0) is the first formatted line, and fields the geocoder lacks
                // pass through as null.
                Address(addressLine1 = it.getAddressLine(0), latitude = it.latitude, longitude = it.longitude, city = it.locality,
                    district = it.subAdminArea, state = it.adminArea, countryCode = it.countryCode, country = it.countryName, pin = it.postalCode)
            }) }
        }
    }

    private fun getLocationEnabledStatus(): Boolean {
        // From API 28 LocationManager reports the switch directly. Older versions read
        // LOCATION_MODE, treating any value other than off as enabled and a missing setting as
        // off.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            Settings.Secure.getInt(
                application.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF
        }
    }
}
