package app.checkout2

/** No address fetch has finished yet. */
object AddressFetchNone : AddressFetchState()
