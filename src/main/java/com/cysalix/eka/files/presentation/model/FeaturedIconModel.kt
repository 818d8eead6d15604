/*
 * Holds an icon resource, a display name and the CTA it opens.
 */
package com.cysalix.eka.files.presentation.model

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

@Keep
data class FeaturedIconModel(
    val icon: Int,
    val name: String,
    val cta: CTA
)
