/*
 * One error report entry: description, exception details, metadata and request details.
 */
package com.solvaro.percept_android.utils

data class ErrorLog(
    val description: String?,
    val exception: ErrorLogException?,
    val metadata: Map<String, String> = emptyMap(),
    val requestDetails: Map<String, String> = emptyMap(),
)
