/*
 * Slot failure reported as an OrderCreateState, with a message that may be null.
 */
package app.checkout2

data class SlotError(val message: String?) : OrderCreateState()
