/*
 * Renders a cart's bottom summary as one shadowed column: an optional coloured info strip, an
 * optional tappable delivery-address row, a divider, then the amount to pay beside a pay button.
 * Every value is read from the nullable cart, so a null cart shows no strip, no address row and an
 * empty, disabled button. Taps are not handled here; the address row and button only forward to
 * the caller's two callbacks.
 */
package app.cart.ui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import java.util.Locale
import app.resources7.DrawableIds
import components.PrimaryButton
import androidx.compose.material3.HorizontalDivider
import typography.AppTypography as TextStyles
import app.theme.ColorPalette
import app.ui.compose.ZaldeLinText

/**
 * Holds no state of its own and redraws from cart on each recomposition; onPayClick receives the
 * same cart reference, which may be null.
 */
@Composable
fun CartSummary(
    cart: CartDto.Data.Cart?,
    onAddressClick: () -> Unit,
    onPayClick: (CartDto.Data.Cart?) -> Unit
) {
    // Shadow comes before background, so the elevation is drawn around the surface fill of the
    // whole column.
    Column(
        modifier = Modifier
            .shadow(4.dp)
            .background(ColorPalette.surface)
    ) {

        //region infoStrip
        cart?.extraInfo?.infoStrip?.let { infoStrip ->
            val bgColor = infoStrip.bgColor

            // Falls back to a light blue when the strip carries no background colour
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(androidx.compose.ui.graphics.Color(if (bgColor != null) Color.parseColor(bgColor) else Color.parseColor("#CEF1FD")))
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The strip background above needs bgColor, when present, in a form
                // Color.parseColor accepts, such as #RRGGBB, or parseColor throws during
                // composition; leftIcon goes to Coil unchanged as the image model.
                AsyncImage(model = infoStrip.leftIcon, contentDescription = "", modifier = Modifier.size(24.dp))

                Spacer(modifier = Modifier.width(16.dp))

                infoStrip.text?.let {
                    ZaldeLinText(data = it)
                }
            }
        }
        //endregion

        if (cart?.hideAddress == false)
            // Shown only when hideAddress is exactly false: a null cart or null hideAddress
            // compares unequal to false and hides the block. The Box lets the arrow overlay the
            // Row's end while the full width stays clickable.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onAddressClick)
            ) {

                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        painter = painterResource(id = DrawableIds.ic_location_marker),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = ColorPalette.markerTint
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // A tag of "home" yields "To Home | " before the label, with only the first
                    // character titlecased in the device locale; without a tag both the prefix and
                    // the separator are dropped.
                    cart?.address?.tag?.let {
                        Text(
                            text = "To ${it.replaceFirstChar { it.titlecase(Locale.getDefault()) }}",
                            color = ColorPalette.textPrimary,
                            style = TextStyles.body
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = "|",
                            color = ColorPalette.textSecondary,
                            style = TextStyles.caption
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Capped at 70% of the width left to it and one ellipsized line, so a long
                    // label stays clear of the arrow overlaid at the Box's end.
                    Text(
                        text = cart?.address?.addressLabel ?: "",
                        modifier = Modifier.fillMaxWidth(0.7f),
                        color = ColorPalette.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.caption
                    )
                }

                // The outer 8dp insets a 32dp circle from the edge, and the inner 8dp leaves a
                // 16dp glyph inside it.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_arrow_down),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterEnd)
                        .clip(CircleShape)
                        .size(32.dp)
                        .padding(8.dp),
                    tint = ColorPalette.iconTint
                )
            }

        HorizontalDivider()

        // Equal weights give the price column and the pay button half the row each.
        Row(modifier = Modifier.padding(16.dp)) {

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "To Pay",
                    color = ColorPalette.textTertiary,
                    style = TextStyles.label
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Currency and net are joined with no separator, so currency "$" and net 450
                    // render "$450".
                    Text(
                        text = "${cart?.priceDetails?.currency}${cart?.priceDetails?.net}",
                        color = ColorPalette.textPrimary,
                        style = TextStyles.amount
                    )

                    // When cart or priceDetails is null, both amounts are null and equal, so
                    // nothing is struck through; net 450 against gross 500 shows both.
                    Spacer(modifier = Modifier.width(4.dp))

                    // The gross amount is struck through beside the net amount, when something is off it.
                    if (cart?.priceDetails?.gross != cart?.priceDetails?.net) Text(
                        text = "${cart?.priceDetails?.currency}${cart?.priceDetails?.gross}",
                        color = ColorPalette.textSecondary,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = TextStyles.fontFamily,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }

            // Enabled only once orderPaymentDetails is present; a missing redirectCta leaves the
            // button text empty.
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = cart?.redirectCta?.title ?: "",
                onClick = { onPayClick(cart) },
                enabled = cart?.orderPaymentDetails != null
            )
        }
    }
}
