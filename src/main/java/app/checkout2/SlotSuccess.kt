/*
 * Slot result reported as an OrderCreateState, where the slots may be null.
 */
package app.checkout2

import app.domain2.SlotsDomain

data class SlotSuccess(val slots: SlotsDomain?) : OrderCreateState()
