/*
 * Wraps a coupon-details view as the content lambda of an animated-visibility block: each call
 * runs showCouponDetails for the held coupon, whose dismiss callback writes false into the shared
 * state.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

class CouponDetailsContent(private val couponDetails: CartDto.Data.Cart.CouponDetails, private val mutableState: MutableState<Any?>) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (@Composable { showCouponDetails(couponDetails, onDismiss = { mutableState.value = false }) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
