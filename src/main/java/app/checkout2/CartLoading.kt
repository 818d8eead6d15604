package app.checkout2

/** The cart is being loaded or changed. */
object CartLoading : CartState()
