/*
 * Saves the ABHA link preferences and always sets loadingState to a non-loading
 * AbhaSettingsSetUiState carrying the reply's error, the reply as successResponse, or the
 * exception message.
 */
package abha.auth

import app.abha.state.AbhaSettingsSetUiState
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq

suspend fun AbhaSettingsViewModel.SetLinkPreference(
    request      : AbhaSettingsSetLinkPrefReq
) {
    try {
        val response = apiClient.setAbhaLinkPreferences(request)

        when {
            // A null reply or an empty error counts as success.
            response?.error?.isNotEmpty() == true ->
                loadingState.value =
                    AbhaSettingsSetUiState(isLoading = false, error = response.error)

            else -> loadingState.value =
                AbhaSettingsSetUiState(isLoading = false, successResponse = response)
        }
    } catch (e: Exception) {
        loadingState.value =
            AbhaSettingsSetUiState(isLoading = false, error = e.message.toString())
    }
}
