/*
 * Holds seven float values as an immutable data class that @Keep preserves through code shrinking.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep

@Keep
data class Signal(
    val r: Float,
    val g: Float,
    val b: Float,
    val t: Float,
    val x: Float,
    val y: Float,
    val z: Float,
)
