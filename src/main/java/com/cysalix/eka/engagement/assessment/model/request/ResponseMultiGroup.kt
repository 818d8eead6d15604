/*
 * Answer to one question that holds several AnswerMultiGroup entries under respid, plus an
 * optional value and a free-form extras map.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseMultiGroup(
    @SerializedName("qid")
    val id: Int,
    @SerializedName("respid")
    val respId: List<AnswerMultiGroup>?,
    @SerializedName("value")
    val value: String?,

    @SerializedName("extras")
    val extras: Map<String, Any>?
)
