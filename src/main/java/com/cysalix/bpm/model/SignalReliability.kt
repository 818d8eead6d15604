/*
 * Pairs a SignalQuality with an integer, which Gson fills from the JSON keys "first" and "second".
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep
import app.streaks.SignalQuality
import com.google.gson.annotations.SerializedName

@Keep
data class SignalReliability(
    @SerializedName("first")
    val strength: SignalQuality,
    @SerializedName("second")
    val value: Int
)
