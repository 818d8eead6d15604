/*
 * Wraps an AddressTagSection call as a (Composer, Int) lambda. On invoke it passes the stored
 * arguments, changedBits with its low bit set and run through updateChangedFlags, and defaultBits
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AddressTagSelectionLambda(
    private val tag: Tag,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val onSelect: (Tag?) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedBits or 1)
        AddressTagSection(tag, isSelected, isEnabled, onSelect, composer, flags, defaultBits)
    }
}
