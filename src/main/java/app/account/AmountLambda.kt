/*
 * Fetches activity amount data for req through the host's repository and publishes either the
 * response or a fixed error message to referralState.
 */
package app.account

import app.request.ActivityReq
import app.ui.location.ActivityAmountUiState

class AmountLambda(
    private val host: ActionCardViewModel,
    private val req: ActivityReq
) {
    suspend operator fun invoke() {
        val response = try {
            host.repository.fetchAuthData(req)
        } catch (e: Exception) {
            // Any exception becomes null, so it takes the same error path as an empty response.
            null
        }
        if (response != null) {
            host.referralState.value = ActivityAmountUiState(amountResponse = response)
        } else {
            host.referralState.value = ActivityAmountUiState(error = "Something went wrong!")
        }
    }
}
