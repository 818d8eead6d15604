/*
 * Wraps hiding the cart's bottom sheet as a no-argument callback. The stored kind is not read, so
 * every call hides the sheet in the given scope.
 */
package ui.location

import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class CartSheetDismissAction(
    private val activity: CartActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : Function0<Unit> {
    @Override
    public override operator fun invoke() {
        CartActivity.hideSheet(scope, sheetState);
    }
}
