/*
 * Fetches the primary balance data through the host's repository and publishes either the response
 * or a fixed error message to dialogState.
 */
package app.account

import app.base.AppBridge
import app.ui.location.BalanceUiState

class BalanceLambda(
    private val host: ActionCardViewModel
) {
    suspend operator fun invoke() {
        val response = try {
            host.repository.fetchPrimaryData()
        } catch (e: Exception) {
            null
        }
        // On success the balance is also stored under "ekaCoinsBalance", but only when host.app is
        // an AppBridge.
        if (response != null) {
            (host.app as? AppBridge)?.setValue("ekaCoinsBalance", response.balance)
            host.dialogState.value = BalanceUiState(balanceResponse = response)
        } else {
            host.dialogState.value = BalanceUiState(error = "Something went wrong!")
        }
    }
}
