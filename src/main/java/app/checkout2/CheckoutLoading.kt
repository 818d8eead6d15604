package app.checkout2

/** The slots or the order are being fetched. */
object CheckoutLoading : OrderCreateState()
