package states

import app.domain2.CartDomain

/** The cart screen's state: the last cart loaded, null until one arrives. */
data class CartUiState(val cart: CartDomain? = null)
