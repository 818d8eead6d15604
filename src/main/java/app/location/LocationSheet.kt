package app.location

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The location chooser's sheet over the locate-me button: a row that opens the place search, then the saved [places]. A
 * saved address goes back to the cart with its id, as a newly saved one does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationSheet(sheetState: SheetState, activity: LocationChooserActivity, places: List<*>?, scope: CoroutineScope) {
    Box(Modifier.fillMaxSize()) {
        activity.renderChooser()
    }
    ModalBottomSheet(onDismissRequest = { scope.launch { sheetState.hide() } }, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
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
