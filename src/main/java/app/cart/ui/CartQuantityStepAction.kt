/*
 * Steps a cart item's quantity, held in Compose state, and reports the new value with the item's
 * SKU through onChange. Type 0 adds one and any other type subtracts one.
 */
package app.cart.ui

import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

class CartQuantityStepAction(
    val onChange: (String, Int) -> Unit,
    val cartItem: CartDto.Data.Cart.CartItem,
    val quantity: MutableState<Int>,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                quantity.value = quantity.value + 1
                onChange(
                    /* cartItemId = */ cartItem.skuId,
                    /* quantity = */ quantity.value
                )
            }

            else -> {
                // The quantity never drops below zero. At zero a decrement changes nothing and
                // onChange is not called.
                if (quantity.value > 0) {
                    quantity.value = quantity.value - 1
                    onChange(
                        /* cartItemId = */ cartItem.skuId,
                        /* quantity = */ quantity.value
                    )
                }
            }
        }
    }
}
