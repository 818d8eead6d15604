package com.solvaro.percept_android.utils

import com.google.gson.annotations.SerializedName

/**
 * Each field carries its SerializedName name string. Both maps default to empty.
 */
internal data class UserRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("data") val data: Map<String, String> = mapOf(),
    @SerializedName("multiData") val multiData: Map<String, List<String>> = mapOf()
)
