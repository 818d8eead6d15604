/*
 * Calls createJalleTor off the main thread and routes a non-null result to lockMutable, or an
 * error text to recordsMutable.
 */
package app.files.viewmodel

import android.util.Log
import logging.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.jalleTorRecovery() {
    try {
        // The createJalleTor result goes to lockMutable. Debug logging depends on the flag.
        val resp = withContext(Dispatchers.IO) { repository.createJalleTor() }
        if (LogConfig.debugLogEnabled) Log.d("log", "recoverJalleTor response = $resp")
        if (resp != null) {
            lockMutable.value = resp
        } else {
            // A null reply shows a fixed message and leaves lockMutable with its previous value.
            recordsMutable.value = "Something went wrong"
        }
    } catch (e: Exception) {
        recordsMutable.value = e.localizedMessage
    }
}
