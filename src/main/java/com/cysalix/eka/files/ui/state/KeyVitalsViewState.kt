/*
 * Groups a list of key vitals with two integer circular-progress values, none of which has a
 * default.
 */
package com.cysalix.eka.files.ui.state

import androidx.annotation.Keep

@Keep
data class KeyVitalsViewState(
    val keyVitals: List<KeyVital>,
    val circularProgress: Int,
    val circularProgressDisplayText: Int
)
