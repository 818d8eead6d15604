/*
 * Holds link-preference fetch state, which starts as loading, then holds the response or the error
 * text.
 */
package app.abha.state

import eka.care.uhi.data.remote.model.response.AbhaSettingsGetLinkPrefResp

data class AbhaSettingsGetUiState(
    val isLoading: Boolean = true,
    val abhaSettingsGetLinkPrefResp: AbhaSettingsGetLinkPrefResp? = null,
    val error: String? = null
)
