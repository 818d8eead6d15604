/*
 * Stores a set of button arguments and hands them to ScaffoldHost or SupportUtils when invoked as
 * a (Composer, Int) callback. The integer kind picks the target, and both targets receive the same
 * arguments in the same order.
 */
package app.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class CallbackInvoker(
    private val kind: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val color: Color,
    private val colors: ButtonColors,
    private val textStyle: TextStyle,
    private val content: @Composable RowScope.() -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changes: Int) {
        // The incoming changes value is ignored. The saved changedBits get their lowest bit set
        // and go through updateChangedFlags, so the callee is forced to recompose instead of
        // skipping.
        val bits = updateChangedFlags(changedBits or 1)
        if (kind == 0) {
            ScaffoldHost(enabled, onClick, modifier, color, colors, textStyle, content, composer, bits, defaultBits)
        } else {
            SupportUtils(enabled, onClick, modifier, color, colors, textStyle, content, composer, bits, defaultBits)
        }
    }
}
