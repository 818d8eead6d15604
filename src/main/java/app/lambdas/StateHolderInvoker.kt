/*
 * Stores arguments for StateHolderHost and forwards them when invoked as a (Composer, Int)
 * callback. The incoming changes value is ignored; instead, changedBits with its lowest bit set
 * goes through updateChangedFlags, so the host is forced to recompose rather than skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class StateHolderInvoker(
    private val stateHolder: Any,
    private val onClick: () -> Unit,
    private val brush: Any,
    private val content: @Composable () -> Unit,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changes: Int) {
        StateHolderHost(stateHolder, onClick, brush, content, composer, updateChangedFlags(changedBits or 1))
    }
}
