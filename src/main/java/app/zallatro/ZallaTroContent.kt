/*
 * A callable taking a composer and flags that re-invokes one of two ZallaTroContent functions,
 * UiHelpers for kind 0 and ComposeUtils2 otherwise. It passes the stored UI state, click handler
 * and stored changed value, and ignores the incoming flags.
 */
package app.zallatro

import app.health.support.ComposeUtils2
import app.ui.common.UiHelpers
import app.ui.location.ZallaTroUiState
import com.cysalix.eka.base.model.CTA

class ZallaTroContent(
    val zallaTroUiState: ZallaTroUiState,
    val onClick: (CTA, Int) -> Unit,
    val changed: Int,
    val kind: Int,
) : (F0.o_2, Int) -> Unit {
    override fun invoke(composer: F0.o_2, flags: Int) {
        // Re-runs the screen content with the forced-recompose bit set
        if (kind == 0) {
            UiHelpers.ZallaTroContent(zallaTroUiState, onClick, composer, F0.e_2.h0(changed or 1))
        } else {
            ComposeUtils2.ZallaTroContent(zallaTroUiState, onClick, composer, F0.e_2.h0(changed or 1))
        }
    }
}
