/*
 * Gson reads a login reply. Because a missing "success" key reads as false, a reply without that
 * key is treated as a failure.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("msg")
    val msg: String?
)
