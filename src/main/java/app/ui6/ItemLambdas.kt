/*
 * Supplies shared three-argument composable bodies for list items and dialog buttons, chosen by
 * caseIndex: an 80dp-padded spacer, a Yes label, a No label and a 16dp-tall spacer. Each drawing
 * branch first checks the changed flags together with the composer's skipping state, and skips its
 * group when both allow it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composable list item and button contents, selected by case index. */
@Suppress("CanBeParameter")
class ItemLambdas(
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each shared instance fixes one case index. Index 4 and anything above it reach the else
     * branch, which draws nothing here (ItemLambdasUncalled.kt).
     */
    companion object {
        /**
         * Because the instances are shared statics, callers reuse the same lambda object on every
         * composition instead of allocating a new one.
         */
        @JvmField val largeSpacerItem = ItemLambdas(0)
        @JvmField val yesButton = ItemLambdas(1)
        @JvmField val noButton = ItemLambdas(2)
        @JvmField val smallSpacerItem = ItemLambdas(3)
        @JvmField val defaultItem = ItemLambdas(4)
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Modifier is the empty companion modifier, so each spacer's chain starts from nothing.
        val modifier = Modifier
        when (caseIndex) {
            // padding(80.dp) on a Spacer with no size of its own reserves 80dp on every side, so
            // the spacer takes about 160 by 160dp in all.
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The changed value is masked with 0x51 and compared to 16. For changed 16 the
                // result is 16, and if the composer is skipping, the group is kept as it is. For
                // changed 17 the result is 17, so the spacer is drawn again.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Spacer(modifier.padding(80.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Text("Yes") } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Text("No") } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            // Only the height is set here, so this spacer adds a 16dp vertical gap and no padding.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Spacer(modifier.height(16.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            // Index 4 and above (defaultItem) are in ItemLambdasUncalled.kt; they draw nothing here.
            else -> Unit
        }
        // Every branch, including the else branch that draws nothing, returns Unit, so callers get
        // no value from these bodies.
        return Unit
    }
}
