/*
 * Invoking it saves the token through the view model's eventHandler; any exception's localized
 * message goes to errorLiveData.
 */
package abha.auth

import app.tokenstore.TokenStoreEntity

class ClearDatabaseCoroutine(private val viewModel: ReferralViewModel, private val token: TokenStoreEntity) {
    suspend operator fun invoke() {
        try {
            viewModel.eventHandler.saveToken(token)
        } catch (e: Exception) {
            viewModel.errorLiveData.value = e.localizedMessage
        }
    }
}
