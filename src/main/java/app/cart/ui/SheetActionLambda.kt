/*
 * Replays one of four composables that each take two callbacks, chosen by kind, when Compose
 * restarts their scope. Both constructors set the same four fields and differ only in whether the
 * Function0 or the Function1 comes first. invoke ignores the changed value it receives and reuses
 * the stored changedBits with the force bit set.
 */
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.ScreenHelpers
import app.ui.compose.UiHelpersKt

/** Restart lambda shared by several composables; [kind] selects the one that is called again. */
class SheetActionLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val primaryAction: Function0<Unit>
    val secondaryAction: Function1<Any?, Unit>
    val changedBits: Int

    constructor(primaryAction: Function0<Unit>, secondaryAction: Function1<Any?, Unit>, changedBits: Int, kind: Int) {
        this.kind = kind
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.changedBits = changedBits
    }

    constructor(secondaryAction: Function1<Any?, Unit>, primaryAction: Function0<Unit>, changedBits: Int, kind: Int) {
        this.kind = kind
        this.secondaryAction = secondaryAction
        this.primaryAction = primaryAction
        this.changedBits = changedBits
    }

    /**
     * Every branch forces the flags the same way, so changedBits 8 becomes 9. Each then passes the
     * flags, composer, primaryAction and secondaryAction in that order, and any kind other than 0,
     * 1 or 2 reaches AutomaticLinkingContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val h0 = updateChangedFlags(changedBits or 1)
                G6.z_2.o(h0, composer, primaryAction, secondaryAction)
            }
            1 -> {
                val h0 = updateChangedFlags(changedBits or 1)
                UiHelpersKt.AccountSettingsScreen(h0, composer, primaryAction, secondaryAction)
            }
            2 -> {
                val h0 = updateChangedFlags(changedBits or 1)
                ScreenHelpers.LinkingHeaderRow(h0, composer, primaryAction, secondaryAction)
            }
            else -> {
                val h0 = updateChangedFlags(changedBits or 1)
                ScreenHelpers.AutomaticLinkingContent(h0, composer, primaryAction, secondaryAction)
            }
        }
    }
}
