/*
 * Submits record ids with optional duplicate ids as one resolve request and reports the outcome
 * through docTypeMutable, which is true only when the reply equals 200.
 */
package app.files.viewmodel

import android.util.Log
import logging.LogConfig
import com.cysalix.eka.files.model.request.ResolveDuplicatesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.resolveDuplicatesAction(
    recordIds: List<String>,
    duplicateIds: List<String>?
) {
    try {
        val request = ResolveDuplicatesRequest(recordIds, duplicateIds)
        val resp = withContext(Dispatchers.IO) { repository.resolveDuplicates(request) }
        if (LogConfig.debugLogEnabled) Log.d("log", "resolveDuplicates response = $resp")
        loadingMutable.value = false
        if (resp != null && resp == 200) {
            docTypeMutable.value = true
        } else {
            // A null or non-200 reply writes false and uses genericErrorMessage; the exception
            // path sets neither docTypeMutable nor that message.
            docTypeMutable.value = false
            recordsMutable.value = genericErrorMessage
        }
    } catch (e: Exception) {
        loadingMutable.value = false
        recordsMutable.value = e.localizedMessage
    }
}
