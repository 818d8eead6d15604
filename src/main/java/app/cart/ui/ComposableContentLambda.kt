/*
 * Stores the arguments of one of two composable calls so the call can be replayed later as a
 * (Composer, Int) function. The first constructor stores a slot chip's arguments and sets kind 0;
 * the second stores a chat action button's arguments and sets kind 1. Several fields are shared,
 * and their type depends on kind, so invoke casts them back before it calls SlotChip or
 * ChatActionButton.
 */
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import chat.ChatActionButton
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot

class ComposableContentLambda : (Composer, Int) -> Unit {
    // 0 recomposes SlotChip, any other value ChatActionButton
    val kind: Int
    /**
     * Holds a Modifier when kind is 0 and the button title String otherwise. The casts in invoke
     * hold only while kind matches the constructor that was used.
     */
    val modifierOrTitle: Any
    val enabled: Boolean
    val selected: Boolean
    /**
     * Holds a Slot when kind is 0 and the nullable message text otherwise.
     */
    val slotOrText: Any?
    val onClick: Function<*>
    /**
     * These are the caller's flag words; they are passed on as given except for the bit set in
     * invoke.
     */
    val changed: Int
    val defaults: Int

    /**
    Recomposes the slot chip
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        selected: Boolean,
        slot: Slot,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) {
        kind = 0
        this.modifierOrTitle = modifier
        this.enabled = enabled
        this.selected = selected
        this.slotOrText = slot
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
    Recomposes the chat action button
     */
    constructor(
        enabled: Boolean,
        selected: Boolean,
        title: String,
        text: String?,
        onClick: (String) -> Unit,
        changed: Int,
        defaults: Int
    ) {
        kind = 1
        this.enabled = enabled
        this.selected = selected
        this.modifierOrTitle = title
        this.slotOrText = text
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(nc: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // changed or 1 sets the lowest bit before updateChangedFlags, while defaults goes
                // through as changed1 unchanged.
                SlotChip(
                    modifier = modifierOrTitle as Modifier,
                    enabled = enabled,
                    selected = selected,
                    slot = slotOrText as Slot,
                    onClick = onClick as () -> Unit,
                    composer = nc,
                    changed = updateChangedFlags(changed or 1),
                    changed1 = defaults
                )
            }

            else -> {
                ChatActionButton(
                    enabled = enabled,
                    selected = selected,
                    label = modifierOrTitle as String,
                    message = slotOrText as String?,
                    onClick = onClick as (String) -> Unit,
                    composer = nc,
                    changed = updateChangedFlags(changed or 1),
                    changed1 = defaults
                )
            }
        }
    }
}
