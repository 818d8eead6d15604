package coupon

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

/** A coupon the cart carries: the code, the discount it gave or the error it met. */
data class CouponState(val details: CartDto.Data.Cart.CouponDetails)
