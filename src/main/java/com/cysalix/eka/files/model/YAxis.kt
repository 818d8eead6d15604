/*
 * Grid line width for a y axis, with no dash style option.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep

@Keep
data class YAxis(
    val gridLineWidth: Float = .6f,
)
