package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The consent request that the HIU referral screen builds field by field before
 * ReferralViewModel.initiateConsent sends it; every part starts empty.
 */
@Keep
data class HiuInitiateConsentReq(
    @SerializedName("patient") val patient: HiuConsentParty = HiuConsentParty(),
    @SerializedName("reason") var reason: String = "",
    @SerializedName("requester") val requester: HiuConsentParty = HiuConsentParty(),
    @SerializedName("hi_categories") val hiCategories: ArrayList<String> = ArrayList(),
    @SerializedName("clinical_protocol") val clinicalProtocol: HiuClinicalProtocol = HiuClinicalProtocol()
)

/** The patient or the requester of the consent; name, note and identifier are the requester's. */
@Keep
data class HiuConsentParty(
    @SerializedName("id") var id: String = "",
    @SerializedName("source") var source: String = "",
    @SerializedName("value") var value: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("note") var note: String = "",
    @SerializedName("identifier") var identifier: String = ""
)

@Keep
data class HiuClinicalProtocol(
    @SerializedName("name") var name: String = "",
    @SerializedName("value") var value: String = "",
    @SerializedName("version") var version: String = ""
)
