/*
 * Magic-token verification body: magicToken is sent under "code", while idp_id and workspace_id
 * fall back to fixed defaults.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MagicVerifyRequest(
  @SerializedName("idp_id")
  val code: String = "magic_token",
  @SerializedName("code")
  val magicToken: String,
  @SerializedName("workspace_id")
  val workspaceId: String = "ekap",
)
