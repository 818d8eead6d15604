/*
 * Draws one tappable saved-address row: a bold label line over a single comma-joined line of the
 * address parts, both in the body text colour.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.TextStyles
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

/** A saved address row: its label, then its lines; a tap picks it. */
@Composable
fun AddressSection(address: Address, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the tap target.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        // The label falls back from addressLabel to tag to empty.
        Text(address.addressLabel ?: address.tag ?: "", style = TextStyles.label14Bold, color = ColorPalette.bodyText)
        // Null parts are dropped before joining, so no empty gaps appear. House "12", city "Pune"
        // and pin "411001", with the rest null, give "12, Pune, 411001".
        Text(
            listOfNotNull(address.houseNumber, address.apartment, address.addressLine1, address.addressLine2, address.city, address.pin)
                .joinToString(", "),
            style = TextStyles.body14,
            color = ColorPalette.bodyText
        )
    }
}
