/*
 * Request body holding three nullable strings; Gson by default leaves out any null one, otherwise
 * writes it under its mapped key.
 */
package com.cysalix.eka.monetize.pass.data.remote.dto.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentLinkRequest(
    @SerializedName("construct") val construct: String?,
    @SerializedName("term") val term: String?,
    @SerializedName("campaign_id") val campaignId : String?,
)
