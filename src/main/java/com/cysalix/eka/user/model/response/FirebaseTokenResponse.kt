/*
 * Gson reads a token reply that holds the token as a plain string under "token". The token is
 * nullable and sits next to a success flag and an Error.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseTokenResponse(@SerializedName("success")
                                 val success: Boolean,
                                 @SerializedName("token")
                                 val token: String?,
                                 @SerializedName("error")
                                 val error: Error
)
