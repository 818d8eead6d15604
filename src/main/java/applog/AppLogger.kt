package applog

import android.util.Log
import logging.LogConfig

/** Debug log lines, written only when logging is on. */
object AppLogger {

    fun log(tag: String, message: String) {
        if (LogConfig.enabled) Log.d(tag, message)
    }
}
