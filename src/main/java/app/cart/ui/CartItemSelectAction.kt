/*
 * Turns a cart item's selection into a quantity change. Type 0 reports the item's SKU with
 * quantity 1, and any other type reports it with quantity 0, both through onChange.
 */
package app.cart.ui

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

class CartItemSelectAction(
    val onChange: (String, Int) -> Unit,
    val cartItem: CartDto.Data.Cart.CartItem,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                onChange(
                    /* cartItemId = */ cartItem.skuId,
                    /* quantity = */ 1
                )
            }

            else -> {
                onChange(
                    /* cartItemId = */ cartItem.skuId,
                    /* quantity = */ 0
                )
            }
        }
    }
}
