/*
 * Carries PIN details, a health ID, a consent ID and a list of consent entries as one request
 * body.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * phrAddress goes out under health_id and consentDetails under consents, and every field defaults
 * to null.
 */
@Keep
data class GrantAccessRequest(
    @SerializedName("pin_details")
    var pinDetails: PinDetails? = null,
    @SerializedName("health_id")
    var phrAddress: String? = null,
    @SerializedName("consent_id")
    var consentID: String? = null,
    @SerializedName("consents")
    var consentDetails: List<ConsentDetails>? = null

)
