/*
 * Gson model of a list reply holding a success flag, a message and a Data payload.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Without defaults there is no no-arg constructor, and absent keys stay null.
 */
@Keep
data class SAListResponse (
    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("message")
    val message: String?,


    @SerializedName("data")
    val data: Data?
)
