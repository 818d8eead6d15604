/*
 * Verification request body carrying a transaction id and code, with an optional nested
 * OAuthProfile left null unless supplied.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthVerifyRequest(
  @SerializedName("txn_id")
  val txnId: String?,
  @SerializedName("code")
  val code: String?,
  @SerializedName("skip_mobile_verification")
  val skipMobileVerification: Boolean?,
  @SerializedName("oauth_profile")
  val oAuthProfile: OAuthProfile? = null,
)
