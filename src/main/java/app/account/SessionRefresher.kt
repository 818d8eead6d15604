/*
 * Passes the request to refreshSession and discards the result; exceptions reach the caller.
 */
package app.account

import com.cysalix.eka.user.model.request.RefreshSessionRequest

internal suspend fun SessionRefresher(viewModel: ProfileViewModel, requestBody: RefreshSessionRequest) {
    viewModel.coinRepository.refreshSession(requestBody)
}
