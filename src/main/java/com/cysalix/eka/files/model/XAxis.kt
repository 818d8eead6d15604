/*
 * Grid line styling for an x axis, defaulting to thin long-dashed lines.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep

@Keep
data class XAxis(
    val gridLineWidth: Float = .6f,
    val gridLineDashStyle: String = "LongDash",
)
