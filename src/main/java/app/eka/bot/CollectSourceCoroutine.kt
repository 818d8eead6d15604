/*
 * Suspend-lambda object whose call suspends in show() until the sheet has finished showing; the
 * scope argument is ignored.
 */
package app.eka.bot

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Shows the given bottom sheet.
class CollectSourceCoroutine(
    private val source: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        source.show()
    }
}
