/*
 * Displays a sheet listing smart-package vendors. VendorsSheet reads the domain's data, shows an
 * optional title beside a round close button, then a lazy list that turns each item into a
 * VendorItemRow. Each row is a clickable Material Card that hands its item back through the
 * sheet's onPickIndex callback. Highlighting is read from each item's selected flag, so callers
 * must pass in updated items to change it. The opt-in is needed for the clickable Card overload.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto
import app.domain2.SmartPackageVendorsDomain
import app.resources7.DrawableIds
import app.typography.TextStyles
import app.theme.ColorPalette

@Composable
fun FastestTag(text: String) {
    // Modifier order matters here: the clip comes before the background so the fill gets rounded
    // corners, and the padding comes after it so the label sits inside the coloured area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.FastestTagBackground)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_fastest),
            contentDescription = ""
        )
        Text(
            text = text,
            color = ColorPalette.FastestTagText,
            style = TextStyles.labelTiny12Medium
        )
    }
}

@Composable
fun VendorItemRow(
    item: SmartPackageVendorsDto.Data.SmartPackageItem,
    onClick: () -> Unit,
) {
    // Only an explicit true selects the item. Both null and false fall back to the unselected
    // background.
    Card(
        backgroundColor = if (item.selected == true) ColorPalette.SelectedItemBackground else ColorPalette.UnselectedItemBackground,
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        // The inner content gets the same onClick as the Card, so selecting through either one
        // reports the same item.
        VendorItemCard(item = item, onSelect = onClick)()
    }
}

@Composable
fun VendorsSheet(
    vendorsDomain: SmartPackageVendorsDomain,
    onPickIndex: (SmartPackageVendorsDto.Data.SmartPackageItem) -> Unit,
    onClose: () -> Unit
) {
    // When data is null, the sheet shows only the close button.
    val data = vendorsDomain.data

    Column(
        modifier = Modifier
            .background(ColorPalette.SheetBackground)
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // Title
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight keeps the close button at the row's end even when there is no title.
            Column(modifier = Modifier.weight(1f)) {
            data?.sheetTitle?.let {
                Text(
                    text = it,
                    color = ColorPalette.TitleText,
                    style = TextStyles.caption18
                )
            }
            }
            // Round close button
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable { onClose() },
                contentAlignment = Alignment.Center
            ) {
                // The 12dp icon sits centred in the 32dp clickable box, which gives a larger touch
                // area than the icon itself.
                Icon(
                    painter = painterResource(DrawableIds.ic_close),
                    contentDescription = "Close",
                    modifier = Modifier.size(12.dp),
                    tint = ColorPalette.CloseIconTint,
                )
            }
        }

        // A null list draws nothing. An empty list still adds a padded but empty LazyColumn.
        data?.smartPackageItems?.let { smartPackageItems ->
            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // No key is given, so rows are identified by their position in the list.
                items(smartPackageItems) { item ->
                    VendorItemRow(
                        item = item,
                        onClick = { onPickIndex(item) }
                    )
                }
            }
        }
    }
}
