package app.checkout2

/** A checkout screen state: AddressAvailable. */
sealed class AddressState
