/*
 * Pairs a required PPG value with a nullable eos string.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep

@Keep
data class Request(val ppg: PPG, val eos: String?)
