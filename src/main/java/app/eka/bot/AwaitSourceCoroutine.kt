/*
 * Suspend-lambda object for a coroutine launch: calling it suspends in hide() until the sheet
 * finishes hiding, and the scope argument is unused.
 */
package app.eka.bot

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Hides the given bottom sheet.
class AwaitSourceCoroutine(
    private val source: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        source.hide()
    }
}
