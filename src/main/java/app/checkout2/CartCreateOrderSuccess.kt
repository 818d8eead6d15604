/*
 * Cart state for a created order, whose toString labels it CreateOrderSuccess rather than its own
 * class name.
 */
package app.checkout2

import app.domain2.OrderDomain

data class CartCreateOrderSuccess(val cart: OrderDomain?) : CartState() {
    override fun toString(): String = "CreateOrderSuccess(cart=$cart)"
}
