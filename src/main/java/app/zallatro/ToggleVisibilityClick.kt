/*
 * A click handler object that flips a shared visibility flag, then launches a delayed
 * bring-into-view request on the given scope. The flag changes at once, before the scroll
 * coroutine runs.
 */
package app.zallatro

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleVisibilityClick(
    val scope: CoroutineScope,
    val isVisible: MutableState<Boolean>,
    val intoViewRequester: BringIntoViewRequester,
) :  () -> Unit {
    override fun invoke() {
        isVisible.value = !isVisible.value
        scope.launch { ScrollToVisibleEffect(intoViewRequester) }
    }
}
