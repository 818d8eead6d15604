/*
 * Stack trace text and message carried inside an ErrorLog entry.
 */
package com.solvaro.percept_android.utils

data class ErrorLogException(
    val stacktrace: String?,
    val message: String?,
)
