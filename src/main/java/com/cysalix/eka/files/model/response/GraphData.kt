/*
 * Holds one graph payload that Gson parses from JSON: a plot type, a label, optional start and end
 * dates, plot data keyed by string, and the reading_group list exposed as categories.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GraphData(
    @SerializedName("plot_type")
    val plotType: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("start_date")
    val startDate: Long? = null,
    @SerializedName("end_date")
    val endDate: Long? = null,
    @SerializedName("plot_data")
    val plotData: MutableMap<String, PlotData>? = null,
    @SerializedName("reading_group")
    val categories: ArrayList<String>?,
)
