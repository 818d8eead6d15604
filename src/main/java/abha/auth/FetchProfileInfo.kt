/*
 * Loads the profile info through apiClient and sets profileState to one
 * AbhaSettingsDetailsUiState: the reply on success, or else a null profile with the reply's error,
 * a fixed message for a null reply, or the exception message.
 */
package abha.auth

import app.abha.state.AbhaSettingsDetailsUiState

suspend fun AbhaSettingsViewModel.FetchProfileInfo() {
    try {
        val resp = apiClient.fetchProfileInfo()
        resp?.let {
            when {
                it.error?.isNotEmpty() == true ->
                    profileState.value = AbhaSettingsDetailsUiState(
                        profileInfoResp = null,
                        error           = it.error
                    )

                else -> profileState.value =
                    AbhaSettingsDetailsUiState(profileInfoResp = it)
            }
        } ?: run {
            profileState.value = AbhaSettingsDetailsUiState(
                profileInfoResp = null,
                error           = "Something went wrong"
            )
        }
    } catch (e: Exception) {
        // If the exception has no message, e.message.toString() yields the text "null".
        profileState.value = AbhaSettingsDetailsUiState(
            profileInfoResp = null,
            error           = e.message.toString()
        )
    }
}
