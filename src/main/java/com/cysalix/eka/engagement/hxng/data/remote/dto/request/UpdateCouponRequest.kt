/*
 * Request body pairing a required coupon code with a required action string, sent under
 * coupon_code and coupon_action.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateCouponRequest(
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("coupon_action")
    val action: String
)
