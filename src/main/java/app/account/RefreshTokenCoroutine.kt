/*
 * Trades the refresh and session tokens for a new pair and stores them in secure preferences. A
 * null response leaves the stored tokens unchanged, while an exception posts an empty string to
 * navigationState.
 */
package app.account

import app.res.strings.SecurePreferences
import com.cysalix.eka.user.model.request.AuthRefreshRequest

internal suspend fun RefreshTokenCoroutine(viewModel: ProfileViewModel, refreshToken: String, sessionToken: String) {
    try {
        val response = viewModel.coinRepository.refreshAuthToken(
            AuthRefreshRequest(
                refreshToken,
                sessionToken
            )
        )
        if (response != null) {
            SecurePreferences.saveTokens(
                SecurePreferences.preferencesFactory.getSecurePreferences(viewModel.app),
                sessionToken = response.sessionToken,
                refreshToken = response.refreshToken
            )
        }
    } catch (e: Exception) {
        viewModel.navigationState.postValue("")
    }
}
