/*
 * Requests profile info and sets the view model's _infoState: the response when its error is null
 * or empty, otherwise that error, and the message text on an exception. A null response counts as
 * success with no data.
 */
package abha.auth

import eka.care.uhi.presentation.ui.state.AbhaJourneyInfoUiState

class FetchProfileInfoJob(private val viewModel: AbhaJourneyViewModel) {
    suspend fun run() {
        try {
            val resp = viewModel.repository.fetchProfileInfo()
            if (resp?.error.isNullOrEmpty()) {
                viewModel._infoState.value = AbhaJourneyInfoUiState(false, resp)
            } else {
                viewModel._infoState.value = AbhaJourneyInfoUiState(false, error = resp?.error)
            }
        } catch (e: Exception) {

            viewModel._infoState.value =
                AbhaJourneyInfoUiState(false, error = e.message.toString())
        }
    }
}
