/*
 * Nullable OAuth profile fields nested in AuthVerifyRequest, serialized under short keys such as
 * fn, ln and pic.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OAuthProfile(
  @SerializedName("fn")
  val firstName: String?,
  @SerializedName("ln")
  val lastName: String?,
  @SerializedName("email")
  val email: String?,
  @SerializedName("pic")
  val picture: String?,
)
