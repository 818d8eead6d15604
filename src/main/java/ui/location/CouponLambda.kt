/*
 * Applies or removes a coupon on the cart via the activity's cart view model; caseIndex picks the
 * action and the invoked argument is the coupon code.
 */
package ui.location

import app.domain2.CartDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity

class CouponLambda(
    @JvmField val activity: CartActivity,
    @JvmField val cartData: CartDomain?,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val a1 = Unit
        var i1 = 0
        // A non-String argument throws ClassCastException here, before any view-model call.
        val couponCode = o as String
        // Index 0 applies the code; every other index removes it, with the same cart-id lookup.
        when (caseIndex) {
            0 -> {
                val cartViewModel = activity.cartViewModel
                if (cartData != null) {
                    val cart: CartDto.Data.Cart? = cartData.cart
                    if (cart != null) {
                        val cartId: Int? = cart.cartId
                        if (cartId != null) {
                            // The id stays 0 when the cart data, its cart or its id is null, and 0
                            // is still sent.
                            i1 = cartId
                        }
                    }
                }
                cartViewModel.applyCoupon(i1, couponCode, "apply")
                return a1
            }
            else -> {
                val cartViewModel = activity.cartViewModel
                if (cartData != null) {
                    val cart: CartDto.Data.Cart? = cartData.cart
                    if (cart != null) {
                        val cartId: Int? = cart.cartId
                        if (cartId != null) {
                            i1 = cartId
                        }
                    }
                }
                cartViewModel.applyCoupon(i1, couponCode, "remove")
                return a1
            }
        }
    }
}
