/*
 * Holds the arguments of a toggle-style button and replays them when invoked as a (Composer, Int)
 * callback: kind 0 calls ToggleButtonInternal and any other kind calls ToggleButtonFallback. The
 * changes argument is unused. changedBits gets its lowest bit set and goes through
 * updateChangedFlags before reaching either callee.
 */
package app.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ToggleContent(
    private val kind: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val shape: MutableInteractionSource?,
    private val colorOn: Color,
    private val colorOff: Color,
    private val content: @Composable RowScope.() -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changes: Int) {
        val bits = updateChangedFlags(changedBits or 1)
        if (kind == 0) {
            // The two callees take shape and the two colors in different positions, so keep each
            // call's argument order as written when editing.
            ToggleButtonInternal(enabled, onClick, modifier, selected, colorOn, colorOff, shape, content, composer, bits, defaultBits)
        } else {
            ToggleButtonFallback(enabled, onClick, modifier, selected, shape, colorOn, colorOff, content, composer, bits, defaultBits)
        }
    }
}
