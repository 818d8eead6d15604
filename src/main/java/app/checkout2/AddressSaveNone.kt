package app.checkout2

/**
 * No address has been saved yet: the map screen shows nothing for it.
 */
object AddressSaveNone : AddressSaveState()
