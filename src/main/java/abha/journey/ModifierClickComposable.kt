/*
 * Wraps a call to knowMoreAbhaSection (branch 0) or knowMoreAbhaLink (any other branch) as a
 * Composer lambda, replaying the captured modifier, click callback and flags.
 */
package abha.journey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import support.knowMoreAbhaLink
import support.knowMoreAbhaSection

// Recomposes the composable selected by [branch] with the captured arguments.
class ModifierClickComposable(
    private val modifier: Modifier,
    private val onClick: (Any?) -> Unit,
    private val changedFlags: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            // The lowest bit is set on the captured flags; the changed argument of invoke is not
            // used.
            0 -> knowMoreAbhaSection(modifier, onClick, composer, updateChangedFlags(changedFlags or 1))

            else -> knowMoreAbhaLink(modifier, onClick, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
