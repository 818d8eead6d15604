/*
 * Top-level error-log payload, serialized by Gson as a "logs" array.
 */
package com.solvaro.percept_android.utils

data class LogRequest(
    val logs: List<ErrorLog> = emptyList(),
)
