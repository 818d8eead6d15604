/*
 * Gson response shapes for an address-list call: a success flag and optional message wrap an
 * optional data object holding the list of Address entries.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

@Keep
data class AddressDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: AddressList?
) {
    @Keep
    data class AddressList(
        @SerializedName("address_list") val addressList: List<Address>,
    )
}
