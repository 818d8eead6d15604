/*
 * Order creation success state carrying an OrderDomain that may be null, held in a field named
 * cart.
 */
package app.checkout2

import app.domain2.OrderDomain

data class CreateOrderSuccess(val cart: OrderDomain?) : OrderCreateState()
