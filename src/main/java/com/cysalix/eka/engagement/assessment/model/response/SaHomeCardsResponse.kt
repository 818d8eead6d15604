/*
 * Wraps a success flag and a HomeData payload; unlike success, data has no default value.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaHomeCardsResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: HomeData?,
)
