/*
 * Fetches secondary data through the host's repository and publishes either the response or a
 * fixed error message to abhaState.
 */
package app.account

import app.ui.location.ZallaTroUiState
import com.cysalix.eka.user.model.response.ZallaTroResponse

class ZallaTroLambda(
    private val host: ActionCardViewModel
) {
    suspend operator fun invoke() {
        var response: ZallaTroResponse? = null
        try {
            response = host.repository.fetchSecondaryData()
            } catch (e: Exception) {
                host.abhaState.value = ZallaTroUiState(false, error = "Something went wrong!")
            }
        // response stays null when fetchSecondaryData throws or returns null, and either case ends
        // in the error state.
        if (response != null) {
            host.abhaState.value = ZallaTroUiState(false, zallaTroResponse = response)
        } else {
            host.abhaState.value = ZallaTroUiState(false, error = "Something went wrong!")
        }
    }
}
