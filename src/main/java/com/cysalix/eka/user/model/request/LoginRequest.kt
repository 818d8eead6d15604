/*
 * Login body pairing a type string with a Payload of mobile number and WhatsApp flag.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginRequest(
  @SerializedName("type")
  val type: String,
  @SerializedName("payload")
  val payload: Payload,
)
