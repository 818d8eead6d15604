/*
 * Each class pairs one response type with isLoading and error, and every field defaults to idle
 * with nothing loaded, so a screen can start from the no-argument constructor. The fields are
 * vals, so a change means a new instance, for example copy(isLoading = true).
 */
package app.ui.location

import com.cysalix.eka.user.model.response.AbhaReferralResp
import com.cysalix.eka.user.model.response.AmountResponse
import com.cysalix.eka.user.model.response.BalanceResponse
import com.cysalix.eka.user.model.response.LedgerResponse
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import com.cysalix.eka.user.model.response.ZallaTroResponse

// The states of the coins screens, one a request of ActionCardViewModel: loading, the response,
// or an error text.

data class BalanceUiState(
    val isLoading: Boolean = false,
    val balanceResponse: BalanceResponse? = null,
    val error: String? = null,
)

/**
 * Read by ZallaTroUI, which treats a null response after loading as a failure even without an
 * error text.
 */
data class ZallaTroUiState(
    val isLoading: Boolean = false,
    val zallaTroResponse: ZallaTroResponse? = null,
    val error: String? = null,
)

data class ZallaTroBottomSheetUiState(
    val isLoading: Boolean = false,
    val zallaTroBottomSheetResp: ZallaTroBottomSheetResp? = null,
    val error: String? = null,
)

data class ActivityAmountUiState(
    val isLoading: Boolean = false,
    val amountResponse: AmountResponse? = null,
    val error: String? = null,
)

/**
 * Read by AbhaReferralCoinUI, which shows the response's link ahead of the error.
 */
data class AbhaReferralCoinUiState(
    val isLoading: Boolean = false,
    val abhaReferralResp: AbhaReferralResp? = null,
    val error: String? = null,
)

/**
 * The list holds LedgerResponse entries despite the field name profiles.
 */
data class LedgerUiState(
    val isLoading: Boolean = false,
    val profiles: List<LedgerResponse>? = null,
    val error: String? = null,
)
