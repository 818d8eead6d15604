/*
 * Request metadata serialized by Gson, where lang is the only field that cannot be null.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("aid")
    val aid: String?,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("context")
    val context: String?
)
