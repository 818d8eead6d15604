/*
 * Request body carrying a single required address id under the key address_id.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateAddressRequest(
    @SerializedName("address_id")
    val id: Int
)
