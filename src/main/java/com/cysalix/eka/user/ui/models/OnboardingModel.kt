/*
 * Immutable value of four strings and an Int; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.cysalix.eka.user.ui.models

import androidx.annotation.Keep

@Keep
data class OnboardingModel(
    val title1: String,
    val title2: String,
    val subHeader: String,
    val lottieID: Int,
    val key: String
)
