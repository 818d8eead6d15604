package logging

import android.util.Log

/** Writes a debug line, or an error line with its exception, when logging is on. */
fun debugLog(message: String, e: Throwable? = null) {
    if (e == null) LogConfig.debugLogD("log", message) else LogConfig.debugLogE("log", message, e)
}
