/*
 * Reads the ABHA link preferences and sets cardState to an AbhaSettingsGetUiState holding either
 * the reply, or a null reply with the reply's error or the exception message.
 */
package abha.auth

import app.abha.state.AbhaSettingsGetUiState
import eka.care.uhi.data.remote.model.request.AbhaSettingsGetLinkPrefReq

suspend fun AbhaSettingsViewModel.GetLinkPreference(
    request : AbhaSettingsGetLinkPrefReq
) {
    try {
        val resp = apiClient.getAbhaLinkPreferences(request)
        when {
            // A null reply skips this branch and is stored as a null abhaSettingsGetLinkPrefResp
            // with no error.
            resp?.error?.isNotEmpty() == true ->
                cardState.value = AbhaSettingsGetUiState(
                    abhaSettingsGetLinkPrefResp = null,
                    error  = resp.error
                )

            else -> cardState.value =
                AbhaSettingsGetUiState(abhaSettingsGetLinkPrefResp = resp)
        }
    } catch (e: Exception) {
        cardState.value = AbhaSettingsGetUiState(
            abhaSettingsGetLinkPrefResp = null,
            error  = e.message.toString()
        )
    }
}
