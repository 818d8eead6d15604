/*
 * Handles a token refresh result: loading and error states are ignored, while a success with a
 * body stores the new session and refresh tokens and emits StatelessBeta.
 */
package app.draledor

import app.health.ErrorMessage
import app.health.StatelessBeta
import app.res.strings.SecurePreferences
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

internal suspend fun ObvoLioViewModel.handleAuthRefreshResult(result: UiState<AuthRefreshResponse>) {
    when (result) {
        is ErrorState -> Unit

        is LoadingState -> Unit

        is SuccessState -> {
            // A success without a body saves nothing and is reported to the UI as a generic
            // ErrorMessage.
            val response = result.data as AuthRefreshResponse?
            if (response != null) {
                // Tokens are saved before StatelessBeta is emitted, so listeners read the new
                // ones.
                SecurePreferences.saveTokens(
                    SecurePreferences.preferencesFactory.getSecurePreferences(application),
                    response.sessionToken,
                    response.refreshToken
                )
                eventFlow.emit(StatelessBeta.INSTANCE)
            } else {
                val msg = "Something went wrong!"
                eventFlow.emit(ErrorMessage(msg))
            }
        }
    }
}
