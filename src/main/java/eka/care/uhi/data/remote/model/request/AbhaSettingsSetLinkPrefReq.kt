/*
 * Request body carrying an oid, a health ID and an auto-link preference, each optional and
 * defaulting to null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbhaSettingsSetLinkPrefReq(
    @SerializedName("oid")
    val oid: String? = null,
    @SerializedName("health_id")
    val healthId: String? = null,
    @SerializedName("auto_link")
    val autoLink: AbhaSettingsAutoLinkPref? = null
)
