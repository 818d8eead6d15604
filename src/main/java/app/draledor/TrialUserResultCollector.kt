/*
 * Maps the add-trial-user result to UI events. Loading emits StatelessAlpha, and errors or
 * unsuccessful responses emit ErrorMessage with the server message or a fallback. A successful
 * response starts a token refresh.
 */
package app.draledor

import androidx.lifecycle.viewModelScope
import app.health.StatelessAlpha
import app.health.ErrorMessage
import com.cysalix.eka.monetize.pass.data.remote.dto.response.AddTrialUserDto
import kotlinx.coroutines.launch
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

internal suspend fun ObvoLioViewModel.handleTrialUserResult(result: UiState<AddTrialUserDto>) {
    when (result) {
        is ErrorState -> {
            val response = result.data as AddTrialUserDto?
            val msg = response?.message ?: "Something went wrong!"
            eventFlow.emit(ErrorMessage(msg))
        }

        is LoadingState -> {
            eventFlow.emit(StatelessAlpha.INSTANCE)
        }

        is SuccessState -> {
            val response = result.data as AddTrialUserDto?
            if (response?.success == true) {
                // A second success arriving within the 300 ms start-up delay replaces the pending
                // refresh instead of starting another alongside it.
                refreshJob?.cancel()
                refreshJob = viewModelScope.launch {
                    runTokenRefresh()
                }
            } else {
                val msg = response?.message ?: "Something went wrong!"
                eventFlow.emit(ErrorMessage(msg))
            }
        }
    }
}
