/*
 * Pushes a quantity change for one SKU to the activity's cart view model, using the cart id from
 * the captured cart state.
 */
package ui.location

import app.domain2.CartDomain
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity

/**
 * Updates the quantity of a cart item identified by its SKU.
 */
class CartSkuUpdater : Function2<String, Int, Unit> {
    override fun invoke(skuId: String, quantity: Int) {
        val viewModel = activity.cartViewModel
        val cart = cartState
        // When cartState or its cart is null, cart id 0 is sent instead.
        viewModel.updateCartItem(
            cart?.cart?.cartId ?: 0,
            quantity,
            skuId,
        )
        Unit

        return
    }

    constructor(activity: CartActivity, cartState: CartDomain?, variant: Int) {
        this.variant = variant
        this.activity = activity
        this.cartState = cartState
    }

    val variant: Int
    val activity: CartActivity
    val cartState: CartDomain?
}
