/*
 * Performs one token refresh and reports its progress to a flow collector as UI states.
 * collectAuthRefresh emits LoadingState first, then either SuccessState with the response body or
 * ErrorState when the body is null or the call throws.
 */
package obvolio

import app.notification.sync.NotificationSyncer
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import network2.ApiClientFactory
import user.api.UserApi
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import kotlinx.coroutines.flow.FlowCollector
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

class AuthRefreshFlow(
    private val userRepository: NotificationSyncer,
    private val sessionToken: String,
    private val refreshToken: String,
) {
    suspend fun collectAuthRefresh(
        flowCollector: FlowCollector<UiState<AuthRefreshResponse>>,
    ) {
        try {
            flowCollector.emit(LoadingState())
            val response = ApiClientFactory.create(null, 6, UserApi::class.java)
                .refreshAuth(AuthRefreshRequest(sessionToken = sessionToken, refresh = refreshToken)).body()
            // A null body gives the generic "Something went wrong!" error instead of a success.
            if (response != null) {
                flowCollector.emit(SuccessState(response))
            } else {
                flowCollector.emit(ErrorState(errorMsg = "Something went wrong!"))
            }
        } catch (e: Exception) {
            // The exception's localized message is preferred, with the generic text as the
            // fallback when it is null.
            flowCollector.emit(ErrorState(errorMsg = e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
