package uistate

import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.google.android.gms.maps.model.LatLng

/** The place search of SearchPlaceActivity: addresses found for the query, or the picked place's position. */
sealed class PlacesUiState {
    object Idle : PlacesUiState()
    object Loading : PlacesUiState()
    data class Success(val results: List<Address>) : PlacesUiState()
    data class LocationFound(val latLng: LatLng) : PlacesUiState()
}
