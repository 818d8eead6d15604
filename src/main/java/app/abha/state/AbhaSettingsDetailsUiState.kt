/*
 * Holds profile detail fetch state, which starts as loading, plus the response or error text.
 */
package app.abha.state

import eka.care.uhi.data.remote.model.response.ProfileInfoResp

data class AbhaSettingsDetailsUiState(
    val isLoading: Boolean = true,
    val profileInfoResp: ProfileInfoResp? = null,
    val error: String? = null
)
