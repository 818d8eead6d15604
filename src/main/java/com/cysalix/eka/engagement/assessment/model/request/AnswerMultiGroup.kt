/*
 * One answer item within a group: an id, plus an optional choice and optional free text.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, which Gson reads by reflection.
 */
@Keep
data class AnswerMultiGroup(
    @SerializedName("id")
    val id: String?,

    @SerializedName("choice")
    val choice: String? = null,

    @SerializedName("text")
    val text: String? = null
)
