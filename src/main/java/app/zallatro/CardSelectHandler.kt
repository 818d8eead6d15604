/*
 * Handles an action card click. It reads the current UI state, picks the card at the index from
 * the earn list (kind 0) or use list (other kinds), stores it in the view model and forwards the
 * CTA.
 */
package app.zallatro

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.account.ActionCardViewModel
import app.ui.location.ZallaTroUiState
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard

class CardSelectHandler(
    val viewModel: ActionCardViewModel,
    val onClick: (CTA) -> Unit,
    zallaTroUiState: MutableState<ZallaTroUiState>,
    val kind: Int,
) : (CTA, Int) -> Unit {
    /**
     * Exposed read-only, and read at click time so the latest state is used.
     */
    val zallaTroUiState: State<ZallaTroUiState> = zallaTroUiState

    override fun invoke(cta: CTA, index: Int) {
        val centerResponse = zallaTroUiState.value.zallaTroResponse
        val cards = if (kind == 0) {
            centerResponse?.earn?.cards?.get(index)
        } else {
            centerResponse?.use?.cards?.get(index)
        }
        // A null response, list or card stores a default ActionCard instead.
        viewModel.actionCard.value = cards ?: ActionCard()
        onClick(cta)
    }
}
