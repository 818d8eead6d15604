/*
 * Data holder pairing a nullable sorted flag with a nullable list of filter states.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep
import com.cysalix.eka.sketch.ui.util.FilterState
import explore.model.StabilityMarker

@Keep
data class MyFileHeader(
    val isSorted: Boolean? = false,
    val filterList: List<FilterState>? = null,
) : StabilityMarker()
