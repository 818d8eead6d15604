/*
 * Tracks a delete request as loading, a success response, or an error.
 */
package app.abha.state

import eka.care.uhi.data.remote.model.response.SuccessResponse

data class AbhaDeleteUiState (
    val isLoading: Boolean = false,
    val successResponse: SuccessResponse? = null,
    val error: String? = null
)
