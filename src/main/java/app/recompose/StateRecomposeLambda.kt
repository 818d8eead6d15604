/*
 * Holds the arguments of one zallaTroContent run so that the composer can run it again: invoke
 * passes the stored state and onEvent callback, with the stored changed flags, bit 1 set, through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.ComposeUtils2
import app.ui.location.ZallaTroUiState

/** Restarts ComposeUtils2.zallaTroContent with the state and event callback of its last run. */
class StateRecomposeLambda(
    private val state: ZallaTroUiState,
    private val onEvent: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils2.zallaTroContent(state, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
