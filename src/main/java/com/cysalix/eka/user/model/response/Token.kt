/*
 * Wraps one Firebase token read from the firebase_token key, which may be null.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Token(
    @SerializedName("firebase_token") val token: String?
)
