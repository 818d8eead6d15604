package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Registers a created consent for its patient and requester; ReferralViewModel.sawSankatRegisterConsent
 * adds the consent's id and payload before sending it.
 */
@Keep
data class SawSankatPrepareRegisterConsentReq(
    @SerializedName("patient") val patient: SawSankatParticipantReq,
    @SerializedName("requester") val requester: SawSankatParticipantReq,
    @SerializedName("consent_id") val consentId: String? = null,
    @SerializedName("payload") val payload: String? = null
)

@Keep
data class SawSankatParticipantReq(
    @SerializedName("id") val id: String,
    @SerializedName("display") val display: String
)
