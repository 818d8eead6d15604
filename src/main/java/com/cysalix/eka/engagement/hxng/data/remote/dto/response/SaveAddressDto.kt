/*
 * Gson response with a success flag; the JSON key "address" fills addressDto, and both it and
 * message may be null.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

@Keep
data class SaveAddressDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("address") val addressDto: Address?
)
