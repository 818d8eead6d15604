/*
 * Process-wide logcat wrapper; one flag, on by default, silences info and error output alike.
 */
package com.solvaro.percept_android.utils

import android.util.Log

object Logger {

    private var isLoggingEnabled: Boolean = true

    /**
     * Given both an exception and a message it writes two separate error lines; given neither,
     * nothing.
     */
    fun logPerceptError(e: Exception? = null, msg: String? = null) {
        if (!isLoggingEnabled) return
        e?.let {
            Log.e("[PI] Exception: ", e.toString())
        }
        msg?.let {
            Log.e("[PI] Error: ", msg)
        }
    }

    fun logPerceptInfo(message: String) {
        if (!isLoggingEnabled) return
        Log.i("[PI] log: ", message)
    }

    fun toggleLogging(isLoggingEnabled: Boolean) {
        this.isLoggingEnabled = isLoggingEnabled
    }
}
