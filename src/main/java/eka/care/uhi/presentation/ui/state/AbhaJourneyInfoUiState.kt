/*
 * Journey info state that pairs the profile info with a profile QR asset. It starts as loading,
 * with both responses and the error null.
 */
package eka.care.uhi.presentation.ui.state

import androidx.annotation.Keep
import eka.care.uhi.data.remote.model.response.ProfileAssetResp
import eka.care.uhi.data.remote.model.response.ProfileInfoResp

@Keep
data class AbhaJourneyInfoUiState(
    val isLoading: Boolean = true,
    val profileInfoResp: ProfileInfoResp? = null,
    val profileQrResp: ProfileAssetResp? = null,
    val error: String? = null
)
