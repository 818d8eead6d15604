/*
 * Sends the given record ids as one link request and signals success by setting filtersMutable to
 * true.
 */
package app.files.viewmodel

import com.cysalix.eka.files.model.request.LinkMedicalRecordsReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.linkRecordsAction(recordIds: List<String>) {
    try {
        val request = LinkMedicalRecordsReq(recordIds)
        val response =
            withContext(Dispatchers.IO) { repository.linkMedicalRecords(request) }
        // Loading is cleared on every outcome: here after the call returns, and in the catch block
        // after a failure.
        loadingMutable.value = false
        if (response != null && response == 200) {
            filtersMutable.value = true
        } else {
            recordsMutable.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loadingMutable.value = false
        recordsMutable.value = e.localizedMessage
    }
}
