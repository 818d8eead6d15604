/*
 * Renders one cart row: a weighted text column with the item name, labels and either an error or
 * its price, beside bottom-aligned controls. The showErrors flag switches the whole row between
 * two modes. In error mode the item's error replaces the price, and an Add button appears only for
 * error-free items. Otherwise a quantity stepper, a delete icon and any quantity error are shown.
 * Every change goes out through onCartAction with the target quantity, where 0 means removal.
 * quantityState is only read here, so the caller must update it for the stepper's value to change.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources7.DrawableIds
import app.theme.ColorPalette
import app.typography.TextStyles
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

@Composable
fun CartItemContent(
    showErrors: Boolean,
    cartItem: CartDto.Data.Cart.CartItem,
    currency: String,
    onItemClick: (CartDto.Data.Cart.CartItem) -> Unit,
    onCartAction: (CartDto.Data.Cart.CartItem, Int) -> Unit,
    quantityState: MutableState<Int>,
) {
    Row(
        Modifier
            .fillMaxWidth(1f)
            .padding(16.dp)
    ) {
        // Weight 1f lets the text column take all the width the trailing controls leave, so the
        // controls keep their natural size.
        Column(Modifier.weight(1f)) {

            Text(
                cartItem.skuName ?: "",
                color = ColorPalette.textPrimary,
                style = TextStyles.headline24
            )

            if (cartItem.qtyLabel != null) {
                // The label is clickable whether or not details exist; a non-empty details value
                // only switches its color to the accent.
                Text(
                    cartItem.qtyLabel,
                    Modifier.clickable {
                        onItemClick(cartItem)
                    },
                    color = if (cartItem.details.isNullOrEmpty()) ColorPalette.textSecondary else ColorPalette.primaryAccent,
                    style = TextStyles.title20
                )
            }

            Spacer(Modifier.height(2.dp))
            if (cartItem.skuLabel2 != null) {
                Text(
                    cartItem.skuLabel2,
                    color = ColorPalette.textSecondary,
                    style = TextStyles.title20
                )
            }

            Spacer(Modifier.height(12.dp))

            // Error text replaces the price only in error mode; with showErrors false the price
            // shows even when error is set.
            if (showErrors && !cartItem.error.isNullOrEmpty()) {
                Text(
                    cartItem.error,
                    color = ColorPalette.errorText,
                    style = TextStyles.headline24
                )
            } else {
                // The currency is prefixed with no separator, so "$" and a net of 12.5 render as
                // "$12.5".
                Text(
                    "$currency${cartItem.price?.net}",
                    color = ColorPalette.priceText,
                    style = TextStyles.caption16
                )

                Spacer(Modifier.height(2.dp))

                // Original price and discount label only when a non-zero discount is set
                if (cartItem.price?.discount != null && cartItem.price.discount != 0.0) {
                    Row {
                        Text(
                            "$currency${cartItem.price.gross}",
                            color = ColorPalette.strikePriceText,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = TextStyles.fontFamily,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            cartItem.price.discountLbl ?: "",
                            color = ColorPalette.discountText,
                            style = TextStyles.body14
                        )
                    }
                }
            }
        }

        if (showErrors) {
            // In error mode an item carrying an error gets no control on the right; only
            // error-free items get Add, which requests quantity 1.
            if (cartItem.error.isNullOrEmpty()) {
                Box(Modifier.align(Alignment.Bottom)) {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(ColorPalette.addButtonBackground)
                            .clickable { onCartAction(cartItem, 1) }
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Add",
                            color = ColorPalette.primaryAccent,
                            style = TextStyles.caption16
                        )
                        Spacer(Modifier.width(8.dp))
                        Icon(painter = painterResource(id = DrawableIds.ic_inc), contentDescription = "Add Item", modifier = Modifier.size(12.dp), tint = ColorPalette.addIconTint)
                    }
                }
            }
        } else {
            // Bottom alignment places the controls level with the last line of the text column
            // rather than its top.
            Box(Modifier.align(Alignment.Bottom)) {
                Column(horizontalAlignment = Alignment.End) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null stepperDisabled counts as enabled; only an explicit true hides
                        // the stepper, leaving just the delete icon.
                        if (cartItem.stepperDisabled != true) {
                            quantityStepperDefault(
                                quantityState.value,
                                onDec = {
                                    onCartAction(cartItem, quantityState.value - 1)
                                },
                                onInc =
                                    {
                                        onCartAction(cartItem, quantityState.value + 1)
                                    })
                        }
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            imageVector = Icons.Filled.Delete,
                            contentDescription = "Remove",
                            modifier = Modifier.clickable { onCartAction(cartItem, 0) },
                            tint = ColorPalette.removeIconTint
                        )
                    }
                    // The quantity error appears right-aligned under the controls only when
                    // qtyError is non-null.
                    cartItem.qtyError?.let { Text(
                        it,
                        color = ColorPalette.errorText,
                        style = TextStyles.title20
                    ) }
                }
            }

        }

    }
}
