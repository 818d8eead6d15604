/*
 * Draws one selectable vendor row: a thumbnail, optional subheading, heading and metadata lines, a
 * price column, and a radio button. The card keeps no state of its own. Selection is read from
 * item.selected, and a tap only calls onSelect, so the row changes only when it is recomposed with
 * an updated item.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.TextStyles
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto

/**
 * Implementing a composable function type lets an instance be called like a composable lambda,
 * drawing the row for the item it holds.
 */
class VendorItemCard(private val item: SmartPackageVendorsDto.Data.SmartPackageItem, private val onSelect: () -> Unit): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val item = item
        Box(
            Modifier.fillMaxWidth()
        ) {
            Row(
                Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil loads item.image asynchronously into a 32dp square with an 8dp rounded
                // border and matching clip; Crop fills the square without letterboxing.
                AsyncImage(
                    item.image,
                    "",
                    Modifier.size(32.dp)
                        .border(1.dp, ColorPalette.imageBorder, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(16.dp))
                // With weight(1f), this row gets only the width left after the thumbnail, spacer
                // and radio button are measured, so those three keep their size.
                Row(
                    Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted text column yields space to the unweighted price column, so
                    // prices keep their natural width. The 36dp end padding on each line adds a
                    // further gap before the prices.
                    Column(
                        Modifier.weight(1f)
                    ) {
                        // Each text line appears only when its field is non-null; the subheading
                        // is placed above the heading.
                        if (item.subheading != null) {
                            Text(
                                text = item.subheading,
                                modifier = Modifier.padding(end = 36.dp),
                                color = ColorPalette.textPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.labelSmall12Regular
                            )
                        }
                        if (item.heading != null) {
                            Text(
                                text = item.heading,
                                modifier = Modifier.padding(end = 36.dp),
                                color = ColorPalette.textPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.body16Medium
                            )
                        }
                        // The metadata line is added only when the item carries one.
                        item.itemMetadata?.let { meta ->
                            showVendorLabel(meta)
                        }
                    }
                    // Prices
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        // actualPrice is shown through toString with no currency symbol or
                        // rounding applied.
                        Text(
                            text = item.actualPrice.toString(),
                            color = ColorPalette.textPrimary,
                            style = TextStyles.body16Medium
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The saving is converted to a Double before display, so a value of 20
                            // reads "20.0% OFF". The badge is left out entirely when the value is
                            // null.
                            item.percentageSaved?.let {
                                Text(
                                    text = "${it.toDouble()}% OFF",
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(ColorPalette.discountBackground)
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                    color = ColorPalette.discountText,
                                    style = TextStyles.labelTiny12
                                )
                            }
                            item.strikedPrice?.let {
                                // The spacer sits inside let, so the 4dp gap appears only when a
                                // struck-through price follows; a value of 499 shows as "499.0".
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = it.toDouble().toString(),
                                    color = ColorPalette.strikedPriceText,
                                    textDecoration = TextDecoration.LineThrough,
                                    style = TextStyles.labelTiny12
                                )
                            }
                        }
                    }
                }

                val checkModifier = Modifier.padding(4.dp)
                // The button shows as selected only when item.selected is exactly true; false or
                // null both leave it unselected.
                RadioButton(
                    selected = item.selected == true,
                    onClick = onSelect,
                    modifier = checkModifier,
                )
            }
        }
    }
}

/** The vendor's metadata line under its name, cut to one line. */
@Composable
fun showVendorLabel(label: String) {
    // A secondary colour and the tiny style set this line apart from the heading above it.
    Text(
        text = label,
        color = ColorPalette.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles.labelTiny12
    )
}
