/*
 * Logs a failed document deletion and its exception at debug level.
 */
package com.cysalix.eka.presentation.vm

import android.util.Log

object DeleteFailureLogger : (Exception) -> Unit {
    override fun invoke(errMsg: Exception) {
        Log.d("abcd", "Failed to delete document", errMsg)
    }

}
