/*
 * Holds a BPM reading as text, with a reliability score as quality.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BpmDetails(
    val bpm: String,
    @SerializedName("reliability") val quality: Int,
)
