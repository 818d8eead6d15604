package app.logging

import android.util.Log
import logging.LogConfig

/** The records jobs' log: writes a line at the given level, with the exception's trace, when logging is on. */
object Logging {
    fun log(message: String, ex: Throwable? = null, logLevel: Int = Log.DEBUG) {
        if (LogConfig.enabled) {
            Log.println(logLevel, "log", if (ex == null) message else message + "\n" + Log.getStackTraceString(ex))
        }
    }
}
