/*
 * Draws the cart screen's item lists, the smart package's vendor row and a quantity stepper with
 * Compose. CartSection and ShortlistedItemsSection both go through ItemsSection, which takes the
 * cart's or the shortlist's title and items and differs only in the showErrors flag passed to each
 * row. Every row turns a quantity action into an UpdateCartRequest.Sku with the item's skuId and
 * hands it to onActionHandle.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain2.CartDomain
import app.domain2.SmartPackageVendorsDomain
import app.typography.TextStyles
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import theme.AppColors

/** The cart's items under their title; a quantity change is handed on as the item's new quantity (0 removes it). */
@Composable
fun CartSection(cartItems: CartDomain?, onActionHandle: (UpdateCartRequest.Sku) -> Unit, onModifyClick: () -> Unit) =
    ItemsSection(false, cartItems?.cart?.cartItemsTitle, cartItems?.cart?.cartItems, cartItems, onActionHandle, onModifyClick)

/** The items put aside for later, under their title; adding one hands it on with quantity 1. */
@Composable
fun ShortlistedItemsSection(cartItems: CartDomain?, onActionHandle: (UpdateCartRequest.Sku) -> Unit, onModifyClick: () -> Unit) =
    ItemsSection(true, cartItems?.cart?.shortlistedItemsTitle, cartItems?.cart?.shortlistedItems, cartItems, onActionHandle, onModifyClick)

/**
 * [adding] reaches each row only as showErrors. The price currency of [cart] labels every row, and
 * an empty string is used when the cart has none.
 */
@Composable
private fun ItemsSection(
    adding: Boolean,
    title: String?,
    items: List<CartDto.Data.Cart.CartItem>?,
    cart: CartDomain?,
    onActionHandle: (UpdateCartRequest.Sku) -> Unit,
    onModifyClick: () -> Unit
) {
    // Nothing is drawn, not even the title, for a null or empty list.
    if (items.isNullOrEmpty()) return
    Column {
        // A null title shows as empty text, so its padding still takes up a line.
        Text(title ?: "", Modifier.padding(horizontal = 16.dp), color = AppColors.sectionTitleColor, style = TextStyles.label14Bold)
        items.forEach { item ->
            key(item.skuId) {
                CartItemContent(
                    showErrors = adding,
                    cartItem = item,
                    currency = cart?.cart?.priceDetails?.currency ?: "",
                    onItemClick = { onModifyClick() },
                    onCartAction = { cartItem, qty -> onActionHandle(UpdateCartRequest.Sku(cartItem.skuId, qty)) },
                    quantityState = remember(item.qty) { mutableIntStateOf(item.qty ?: 0) }
                )
            }
        }
    }
}

/** The smart package's title and its picked vendor; a tap opens the vendor choice. */
@Composable
fun PackageVendorItem(modifier: Modifier, pkg: SmartPackageVendorsDomain?, onClick: () -> Unit) {
    // The first item marked selected is shown. With none selected, or with selected null, only the
    // title line appears.
    val picked = pkg?.data?.smartPackageItems?.firstOrNull { it.selected == true }
    Row(modifier.background(AppColors.cardBackground).clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(pkg?.data?.title ?: "", style = TextStyles.label14Bold)
            picked?.heading?.let { Text(it, style = TextStyles.body14) }
        }
        // Falls back to the literal text Change when the package gives no CTA title.
        Text(pkg?.data?.moreOptions?.ctaTitle ?: "Change", color = AppColors.accent, style = TextStyles.label14Bold)
    }
}

/** The quantity between a minus and a plus button; each hands on its tap. */
@Composable
fun quantityStepperDefault(quantity: Int, onDec: () -> Unit, onInc: () -> Unit) {
    // Holds no state of its own: the caller must change [quantity] in answer to onDec and onInc
    // for the shown number to move.
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onDec) { Text("-", style = TextStyles.label14Bold) }
        Text(quantity.toString(), style = TextStyles.label14Bold)
        TextButton(onClick = onInc) { Text("+", style = TextStyles.label14Bold) }
    }
}
