package app.checkout2

/** A checkout screen state: CartCreateOrderSuccess, CartError, CartSuccess. */
sealed class CartState
