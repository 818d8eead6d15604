package app.checkout2

/** The address is being saved. */
object AddressSaveLoading : AddressSaveState()
