/*
 * Wraps one non-null token sent under the magic_token key.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AuthMVerifyRequest (
    @SerializedName("magic_token") val magicToken: String
)
