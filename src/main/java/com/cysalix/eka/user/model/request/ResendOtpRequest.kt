/*
 * Pairs a mobile number with an allowWhatsapp flag, serialized by Gson under the same key names.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResendOtpRequest(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("allowWhatsapp") val allowWhatsapp: Boolean,
)
