/*
 * Hides the given bottom sheet, suspending until its hide animation completes.
 */
package app.pass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class PaymentLinkLoader(
    private val viewModel: ModalBottomSheetState,
) {
    suspend fun load() {
        viewModel.hide()
    }
}
