/*
 * Gson model of a deeplink context reply: a success flag and optional payload.
 */
package eka.care.common.deeplinking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeeplinkContextResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: DeeplinkData? = null
)
