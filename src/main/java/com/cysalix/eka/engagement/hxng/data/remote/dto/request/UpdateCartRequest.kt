/*
 * Request body listing cart items as pairs of SKU id and quantity, sent as a JSON array under
 * sku_items.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateCartRequest(
    @SerializedName("sku_items")
    val items: List<Sku>
) {

    @Keep
    data class Sku(
        @SerializedName("sku_id")
        val id: String,
        @SerializedName("qty")
        val quantity: Int
    )
}
