/*
 * Wraps a list of Signal values under the plain field name signal.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep

@Keep
data class PPG(
    val signal: List<Signal>
)
