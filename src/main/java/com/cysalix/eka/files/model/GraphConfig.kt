/*
 * Groups column range and axis settings, each defaulting to a newly constructed instance.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep

@Keep
data class GraphConfig(
    val columnRange: ColumnRange = ColumnRange(),
    val xAxis: XAxis = XAxis(),
    val yAxis: YAxis = YAxis()
)
