package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Summary line of a trend tab: the aggregate's name (for example an average) and its value.
 */
@Keep
data class TabSummary(
    @SerializedName("aggregate_function")
    val aggregateFunction: String? = null,
    @SerializedName("summary_value")
    val summaryValue: String? = null
)
