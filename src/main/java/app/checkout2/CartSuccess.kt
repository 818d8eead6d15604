/*
 * Cart loaded state pairing cart data that may be null with a couponState flag.
 */
package app.checkout2

import app.domain2.CartDomain

data class CartSuccess(val cart: CartDomain?, val couponState: Boolean) : CartState()
