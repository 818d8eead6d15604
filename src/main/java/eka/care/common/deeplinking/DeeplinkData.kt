/*
 * Gson model of a deeplink payload: a pid, free-form params and UTM attribution fields.
 */
package eka.care.common.deeplinking

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class DeeplinkData(
    @SerializedName("pid") val pid: String? = null,
    @SerializedName("params") val params: JsonElement? = null,
    @SerializedName("utm_source") val utm_source: String? = null,
    @SerializedName("utm_medium") val utm_medium: String? = null,
    @SerializedName("utm_campaign") val utm_campaign: String? = null
)
