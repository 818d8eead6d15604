/*
 * Holds a cart call's outcome: success flag, optional message, serviceability and location flags,
 * cart.
 */
package app.domain2

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

data class CartDomain(
    val success: Boolean,
    val message: String? = null,
    val isServiceable: Boolean?=true,
    val locationRequired:Boolean?=true,
    val cart: CartDto.Data.Cart? = null
)
