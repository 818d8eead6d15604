/*
 * Tracks a settings update with the loading flag off by default, plus the success response or
 * error text.
 */
package app.abha.state

import eka.care.uhi.data.remote.model.response.SuccessResponse

data class AbhaSettingsSetUiState(
    val isLoading: Boolean = false,
    val successResponse: SuccessResponse? = null,
    val error: String? = null
)
