/*
 * Deletes the ABHA profile through apiClient and always sets errorState to a non-loading
 * AbhaDeleteUiState holding the reply's error, the reply as successResponse, or the exception
 * message.
 */
package abha.auth

import app.abha.state.AbhaDeleteUiState
import eka.care.uhi.data.remote.model.request.AbhaDeleteProfileReq

suspend fun AbhaSettingsViewModel.DeleteAbhaProfile(
    request      : AbhaDeleteProfileReq
) {
    try {
        val response = apiClient.deleteAbhaProfile(request)
        when {
            // A null reply also falls to the else branch, which gives a null successResponse.
            response?.error?.isNotEmpty() == true ->
                errorState.value = AbhaDeleteUiState(isLoading = false, error = response.error)

            else -> errorState.value =
                AbhaDeleteUiState(isLoading = false, successResponse = response)
        }
    } catch (e: Exception) {
        errorState.value =
            AbhaDeleteUiState(isLoading = false, error = e.message.toString())
    }
}
