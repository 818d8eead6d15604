package logging

import android.util.Log
import com.cysalix.eka.BuildConfig

/**
 * Whether the app writes its debug logs: on in debug builds. The screens read this one flag under
 * several names.
 */
object LogConfig {
    @JvmField
    val enabled: Boolean = BuildConfig.DEBUG

    val debugLogEnabled get() = enabled
    val isDebug get() = enabled
    val isEnabled get() = enabled
    val IS_LOG_ENABLED get() = enabled
    val isDebugEnabled get() = enabled
    val DEBUG_LOG_ENABLED get() = enabled
    val isLoggingEnabled get() = enabled
    val loggingEnabled get() = enabled
    val debugLogging get() = enabled
    val isVerboseEnabled get() = enabled
    val isDebugLogEnabled get() = enabled
    val IS_LOGGABLE get() = enabled
    val isLogEnabled get() = enabled
    val debugEnabled get() = enabled

    @JvmName("readDebugLogEnabled")
    fun getDebugLogEnabled() = enabled

    /** Writes a debug line when logging is on. */
    fun debugLogD(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun debug(tag: String, message: String) = debugLogD(tag, message)

    /** Writes an error line when logging is on. */
    fun e(tag: String, message: String) {
        if (enabled) Log.e(tag, message)
    }

    /** Writes an error line with its exception when logging is on. */
    fun debugLogE(tag: String, message: String, e: Throwable) {
        if (enabled) Log.e(tag, message, e)
    }
}
