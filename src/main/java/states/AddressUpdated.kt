package states

/** The cart event raised when the user picks another address; CartActivity reloads the cart on it. */
object AddressUpdated
