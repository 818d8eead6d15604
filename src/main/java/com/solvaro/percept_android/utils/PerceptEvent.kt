/*
 * A single tracked event: a name plus optional single-value and multi-value string maps.
 */
package com.solvaro.percept_android.utils

import com.google.gson.annotations.SerializedName

data class PerceptEvent(
    @SerializedName("name") val name: String,
    @SerializedName("data") val data: Map<String, String> = emptyMap(),
    @SerializedName("multiData") val multiData: Map<String, List<String>> = emptyMap(),
)
