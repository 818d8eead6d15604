package app.checkout2

/** A checkout screen state: CreateOrderSuccess, SlotError, SlotSuccess. */
sealed class OrderCreateState
