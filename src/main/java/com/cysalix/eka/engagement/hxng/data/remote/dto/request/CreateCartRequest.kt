/*
 * Request body for creating a cart, which Gson turns into JSON using the snake_case key given in
 * each SerializedName.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only rxId and addressId have no default, and addressId may still be null; userSetLocation
 * defaults to false and every other field defaults to null.
 */
@Keep
data class CreateCartRequest(
    @SerializedName("rx_id")
    val rxId: String,
    @SerializedName("address_id")
    val addressId: Int?,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("sku_ids")
    val ids: String? = null,
    @SerializedName("cmp_id")
    val cmpId: String? = null,
    @SerializedName("user_set_location")
    val userSetLocation: Boolean = false,
    @SerializedName("location_details")
    val locationDetails: Address? = null
)
