/*
 * Checkout state exposing the order payment details from the cart response, which may be null.
 */
package app.checkout2

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

data class StatePayment(val orderPaymentDetails: CartDto.Data.Cart.OrderPaymentDetails?):
    CheckoutState()
