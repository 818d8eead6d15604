/*
 * Styling values for a column range; both color fields share one default string.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep

@Keep
data class ColumnRange(
    val borderRadius: Int = 5,
    val borderColor: String = "e75480",
    val color: String = "e75480",
)
