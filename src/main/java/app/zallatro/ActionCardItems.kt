/*
 * Renders one action card as a lazy list item. The callable works out change flags for the item
 * scope and index, and skips if Compose allows it. Otherwise it looks up the card by index and,
 * inside groups keyed by kind, composes a ConstraintLayout whose content is an
 * ActionCardSubheading with kind normalized to 0 or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.zallatro

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.compose.ConstraintLayout
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class ActionCardItems(
    val actionCards: List<ActionCard>,
    val context: Context,
    val onClick: (CTA, Int) -> Unit,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller passes no information in bits 6, the composer is asked, and 4 (changed)
        // or 2 (same) is recorded for items.
        var flags = if ((changed and 6) == 0) {
            (if (composer.changed(items)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // With changed = 0 and both inputs unchanged, flags goes 2 then 18. Since 18 and 0x93
            // is 18, not 146, skipping also needs bit 0x80 from the caller.
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within actionCards.
            val actionCard = actionCards[index]
            val cardFlags = (flags and 0xe) or (flags and 0x70)
            val composerImpl = composer as ComposerImpl
            // The group key depends on kind, so kind 0 and the other kinds never share a group.
            composerImpl.startReplaceableGroup(if (kind == 0) -827399457 else -1451826835)
            composerImpl.startReplaceGroup(-270267587)
            // The inline ConstraintLayout: its measurer, scope and measure policy are remembered by
            // the public composable.
            (@Composable {
                ConstraintLayout(Modifier) {
                    ActionCardSubheading(this, {}, actionCard, cardFlags, context, onClick, index, if (kind == 0) 0 else 1)(currentComposer, 0)
                }
            } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        }
    }
}
