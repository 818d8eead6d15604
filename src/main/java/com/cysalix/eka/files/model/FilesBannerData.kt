/*
 * Wraps an optional, untyped banner list that defaults to null and extends StabilityMarker.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep
import explore.model.StabilityMarker

@Keep
data class FilesBannerData(
    val banners: List<Any>? = null
) : StabilityMarker()
