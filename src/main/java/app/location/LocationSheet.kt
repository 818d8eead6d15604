package app.location

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout2.AddressSaveNone
import app.checkout2.AddressSaveState
import app.checkout2.LocationAvailable
import com.cysalix.eka.R
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import kotlinx.coroutines.CoroutineScope
import ui.location.LocationChooserCallback

/**
 * The location chooser: the map's pin, the address found there with its save button, a row that opens the place
 * search, then the saved [places]. A saved address goes back to the cart with its id, as a newly saved one does. The
 * map itself (Google Maps, a renderer) is a plain stand-in: its pin stands on the located point, which it hands to the
 * chooser's map callback as the map's camera-idle listener does. [sheetState] is unused: the sheet lies in the page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationSheet(sheetState: SheetState, activity: LocationChooserActivity, places: List<*>?, scope: CoroutineScope) {
    val scaffoldState = rememberScaffoldState()
    val saveState = activity.placeViewModel.addressState.collectAsState().value
    val pin = (activity.mapViewModel.locationFlow.collectAsState(null).value as? LocationAvailable)?.location
    val found = activity.mapViewModel.placesFlow.collectAsState(emptyList()).value.firstOrNull()
    Scaffold(scaffoldState = scaffoldState, floatingActionButton = { activity.renderChooser() }) { padding ->
        with(activity) { (saveState as? AddressSaveState ?: AddressSaveNone).handleLocationState(scope, scaffoldState) }
        Column(Modifier.padding(padding).padding(16.dp)) {
            if (pin != null) {
                LaunchedEffect(pin) { LocationChooserCallback(activity, 0)(pin) }
                if (found != null) {
                    Text(found.getAddressLine(0), Modifier.padding(vertical = 8.dp))
                    Button({
                        LocationChooserCallback(activity, 1)(Address(addressLine1 = found.getAddressLine(0), latitude = pin.latitude,
                            longitude = pin.longitude, city = found.locality, district = found.subAdminArea, state = found.adminArea,
                            countryCode = found.countryCode, country = found.countryName, pin = found.postalCode))
                    }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.save_address)) }
                }
            }
            Text(stringResource(R.string.search_location), Modifier.fillMaxWidth().clickable { activity.openSearchPlace() }.padding(vertical = 12.dp))
            val addresses = places.orEmpty().filterIsInstance<Address>()
            if (addresses.isNotEmpty()) {
                Text(stringResource(R.string.saved_addresses), Modifier.padding(vertical = 8.dp))
            }
            addresses.forEach { address ->
                Text(
                    listOfNotNull(address.tag, address.houseNumber, address.addressLine1, address.city).joinToString(", "),
                    Modifier.fillMaxWidth().clickable {
                        val intent = Intent(activity, CartActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.putExtra("params", activity.intent.getStringExtra("params"))
                        intent.putExtra("ADDRESS_ID", address.id)
                        activity.startActivity(intent)
                        activity.finish()
                    }.padding(vertical = 12.dp)
                )
            }
        }
    }
}
