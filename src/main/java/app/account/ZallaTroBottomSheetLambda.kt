/*
 * Fetches bottom sheet data for key through the host's repository and publishes either the
 * response or a fixed error message to loginState.
 */
package app.account

import app.ui.location.ZallaTroBottomSheetUiState
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp

class ZallaTroBottomSheetLambda(
    private val host: ActionCardViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        var resp: ZallaTroBottomSheetResp? = null
        try {
            resp = host.repository.fetchByKey(key)
            } catch (e: Exception) {
                host.loginState.value = ZallaTroBottomSheetUiState(error = "Something went wrong!")
            }
        // resp stays null when fetchByKey throws or returns null, and either case ends in the
        // error state.
        if (resp != null) {
            host.loginState.value = ZallaTroBottomSheetUiState(zallaTroBottomSheetResp = resp)
        } else {
            host.loginState.value = ZallaTroBottomSheetUiState(error = "Something went wrong!")
        }
    }
}
