package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer of the HIU referral's calls (the HIP's categories, the consent's creation and its
 * registration): success with data, or an error and message.
 */
@Keep
data class HiuConsentResp(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("data") val data: HiuConsentData?
)

@Keep
data class HiuConsentData(
    @SerializedName("consent_id") val consentId: String?,
    @SerializedName("payload") val payload: String?,
    @SerializedName("hi_categories") val hiCategories: List<String>?
)
