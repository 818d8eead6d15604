/*
 * LoginRequest payload holding a required mobile number and allowWhatsapp flag, keyed in camelCase
 * rather than snake_case.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Payload(
 @SerializedName("mobile")      val mobile :String,
 @SerializedName("allowWhatsapp")    val allowWhatsapp : Boolean
)
