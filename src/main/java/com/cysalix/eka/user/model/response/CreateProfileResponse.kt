/*
 * Wraps a reply in a success flag, an optional CreateProfileData payload and an error string, each
 * read from its named JSON key.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateProfileResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: CreateProfileData?,
    @SerializedName("error") val error: String
)
