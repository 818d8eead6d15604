/*
 * Gson model for one chart: plot range, flat or category-keyed readings, y-axis bounds, tick
 * settings and tab summary; any field may be null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson reflection still finds these fields.
 */
@Keep
data class PlotData(
    @SerializedName("plot_range")
    val plotRange: PlotRange?,
    @SerializedName("readings")
    val readings: List<GraphReadingData>?,
    @SerializedName("readings_by_category")
    val categoryReadings : Map<String, List<GraphReadingData>>?,
    @SerializedName("y_min")
    val yMin: Float?,
    @SerializedName("y_max")
    val yMax: Float?,
    @SerializedName("tick_amount")
    val tickAmount : Float?,
    @SerializedName("tick_interval")
    val tickInterval : Float?,
    @SerializedName("tab_summary")
    val tabSummary: TabSummary?,
)
