/*
 * One answer to a question, written as qid, respid and an optional choice.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Response(
    @SerializedName("qid")
    val id: Int,
    @SerializedName("respid")
    val respId: String,
    @SerializedName("choice")
    val choice: String?
)
