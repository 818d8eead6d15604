/*
 * Gson-mapped payload holding a nullable list of Assessment items and a nullable default CTA.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Data(
    @SerializedName("assessments")
    val assessments: List<Assessment>?,
    @SerializedName("default_cta")
    val defaultCTA: CTA?
)
