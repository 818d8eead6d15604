/*
 * Request body for fetching journey cards. It combines profile details (health id, oid, name, dob,
 * gender) with three tracking values and an optional screen.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The tracking fields go out under the two-letter keys us, uc and um, not their property names.
 * Renaming a property leaves the JSON unchanged, but changing a key alters what the server
 * receives.
 */
@Keep
data class AbhaJourneyCardsReq(
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("us")
    val utmSource: String?,
    @SerializedName("uc")
    val utmCampaign: String?,
    @SerializedName("um")
    val utmMedium: String?,
    @SerializedName("screen")
    val screen: String? = null,
) {
    /**
     * Lists all nine fields in declaration order, and any null field appears as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaJourneyCardsReq(")
            .append("healthId=")
            .append(healthId)
            .append(", ")
            .append("oid=")
            .append(oid)
            .append(", ")
            .append("name=")
            .append(name)
            .append(", ")
            .append("dob=")
            .append(dob)
            .append(", ")
            .append("gender=")
            .append(gender)
            .append(", ")
            .append("utmSource=")
            .append(utmSource)
            .append(", ")
            .append("utmCampaign=")
            .append(utmCampaign)
            .append(", ")
            .append("utmMedium=")
            .append(utmMedium)
            .append(", ")
            .append("screen=")
            .append(screen)
            .append(")")
            .toString()
    }
}
