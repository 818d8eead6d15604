package app.checkout2

/** A checkout screen state: AddressFetchError, AddressFetched. */
sealed class AddressFetchState
