/*
 * Request body for placing an order on a cart, serialized by Gson under the keys shown.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Cart and payment mode are required; slotId defaults to -1 rather than null, while slotValue and
 * slotDate default to null.
 */
@Keep
data class CreateOrderRequest(
    @SerializedName("cart")
    val cart: Int,
    @SerializedName("payment_mode")
    val mode: String,

    @SerializedName("slot_id")
    val slotId: Int? = -1,
    @SerializedName("slot_value")
    val slotValue: String? = null,
    @SerializedName("slot_date")
    val slotDate: Long? = null
)
