/*
 * Gson writes doctorId under the doc_id key in request JSON.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DocInfo(
    @SerializedName("doc_id")
    val doctorId: String
)
