/*
 * Request body asking for link preferences. It identifies the profile by oid and health_id and
 * chooses the preferences through a free-form type string.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbhaSettingsGetLinkPrefReq(
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("type")
    val type: String?,
) {
    /**
     * The text lists oid, healthId and type in that order, matching the constructor.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaSettingsGetLinkPrefReq(")
            .append("oid=")
            .append(oid)
            .append(", ")
            .append("healthId=")
            .append(healthId)
            .append(", ")
            .append("type=")
            .append(type)
            .append(")")
            .toString()
    }
}
