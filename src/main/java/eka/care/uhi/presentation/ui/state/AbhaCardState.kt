/*
 * Immutable UI state for a profile asset load, holding a loading flag, the response and an error.
 */
package eka.care.uhi.presentation.ui.state

import androidx.annotation.Keep
import eka.care.uhi.data.remote.model.response.ProfileAssetResp

@Keep
data class AbhaCardState(
    val isLoading: Boolean = false,
    val abhaProfileAssetResp: ProfileAssetResp? = null,
    val error: String? = null,
)
