/*
 * Wraps a care context and its click callback; invoking it in composition renders that context
 * through one of three AppUtils calls, chosen by kind.
 */
package abha.journey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util.AppUtils
import eka.care.uhi.data.remote.model.response.CareContext

internal class CareContextItemLambda(
    private val context: CareContext,
    private val onClick: (CareContext) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 and kind 1 each have their own call, and any other value, including negatives,
        // falls through to the card call.
        when (kind) {
            0 -> AppUtils.CareContextDropdown(context, onClick, currentComposer, 0)

            1 -> AppUtils.CareContextButton(context, onClick, currentComposer, 0)

            else -> AppUtils.CareContextCard(context, onClick, currentComposer, 0)
        }
    }
}
