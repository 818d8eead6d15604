package app.checkout2

/** A checkout screen state: StatePackageOptions, StatePayment, StateVendorOptions. */
sealed class CheckoutState
