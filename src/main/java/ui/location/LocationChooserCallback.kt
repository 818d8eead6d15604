/*
 * Turns a map event from the location chooser into work on its view models, by a mode fixed at
 * construction. Mode 0 treats the value as a LatLng and has mapViewModel reverse-geocode it. Any
 * other mode treats it as an Address, logs a save_address click and collects the save flow in
 * placeViewModel's scope.
 */
package ui.location

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import app.analytics.AppUtils
import app.cart.update.SaveAddressFlow
import app.search.ResultToHolderStateMapper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * Handles map click/selection events for [LocationChooserActivity].
 */
class LocationChooserCallback(private val activity: LocationChooserActivity, private val mode: Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
// 0: Handle Map Click
        // 1: Handle Save Address
        val activityReference = activity
        when(mode) {
            0 -> {
            // Throws ClassCastException if a mode-0 caller passes anything but a LatLng, and the
            // Address cast below does the same.
            val latLng = value as LatLng
            activityReference.mapViewModel.reverseGeocode(
            latLng.latitude,
            latLng.longitude
            )
            }
            else -> {
             val address = value as Address
            AppUtils.trackEvent(
            activityReference,
            "bnb_address_map_clicks",
            JSONObject()
            .put(
            "type",
            "save_address"
            )
          )
            // Collect the save results in the view model's scope
            val viewModel = activity.placeViewModel
            val repository = viewModel.repository
            // Each value the save flow emits goes to ResultToHolderStateMapper. launchIn returns
            // at once, and collection stops when the view model's scope is cancelled.
            flow<Any?> { SaveAddressFlow(repository, address).collect(this) }
                .onEach(ResultToHolderStateMapper(viewModel, null) as suspend (Any?) -> Unit)
                .launchIn(viewModel.viewModelScope)
            }
        }
    }
}
