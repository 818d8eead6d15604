package com.solvaro.percept_android.utils

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field carries its b_2 name string. Both maps default to empty.
 */
internal data class UserRequest(
    @b_2("userId") val userId: String,
    @b_2("data") val data: Map<String, String> = mapOf(),
    @b_2("multiData") val multiData: Map<String, List<String>> = mapOf()
)
