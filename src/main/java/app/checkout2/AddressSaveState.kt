package app.checkout2

/** A checkout screen state: AddressSaveError, AddressSaved. */
sealed class AddressSaveState
