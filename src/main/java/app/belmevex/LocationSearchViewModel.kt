package app.belmevex

import androidx.lifecycle.ViewModel
import app.doctors3.LatLong
import app.doctors3.SearchLocation
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import kotlinx.coroutines.flow.MutableStateFlow
import ui.state.Loading
import ui.state.Result
import ui.state.Success

/**
 * The view model of LocationSearchActivity: [state] holds the place predictions of the query
 * (LocationSearchLambda), [locationResult] the picked place once its coordinates are fetched.
 */
class LocationSearchViewModel : ViewModel() {
    val state = MutableStateFlow<Result<*>>(Loading())
    val searchResults: MutableStateFlow<Result<*>> get() = state

    val locationResult = MutableStateFlow<Result<*>>(Loading())

    fun onPlaceFetched(location: SearchLocation?, response: FetchPlaceResponse) {
        val latLng = response.place.latLng ?: return
        location ?: return
        locationResult.value = Success(location.copy(latLong = LatLong(latLng.latitude, latLng.longitude)))
    }
}
