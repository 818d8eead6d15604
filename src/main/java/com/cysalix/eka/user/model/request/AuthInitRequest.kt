/*
 * Holds the JSON body for starting authentication with a method code, an identifier and a WhatsApp
 * flag.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable and none has a default.
 */
@Keep
data class AuthInitRequest (
    @SerializedName("method") val method: Int?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("allowWhatsapp") val allowWhatsapp: Boolean?
)
