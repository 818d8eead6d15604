/*
 * Fetches one file's details from the repository off the main thread and routes the result into
 * the view model's observable fields. After the call, the loading flag is cleared and one branch
 * is chosen. A forced refresh publishes transformed records to renameMutable. A response with
 * neither labParameters nor documents, for a non-empty fileId, clears the pending, summary and
 * upload state. Otherwise a response publishes its thumbnail, upload data and summary. Exceptions
 * clear loading and post their message to recordsMutable.
 */
package app.files.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFileDetails(
    private val viewModel: MyFilesViewModel,
    private val fileId: String,
    private val folderId: String,
    private val sourceId: String,
    private val forceRefresh: Boolean?,
    private val filter: String,
) {

    suspend fun execute() {
        val vm = viewModel
        try {
            val response = withContext(Dispatchers.IO) {
                vm.repository.getFileDetails(fileId, folderId, sourceId, forceRefresh, filter)
            }
            vm.loadingMutable.value = false
            // forceRefresh is nullable, so only an explicit true takes the refresh branch; null
            // and false both fall through to the normal path.
            val refresh = forceRefresh == true
            if (refresh) {
                if (response != null) vm.renameMutable.value = vm.transformEncryptedRecords2(response)
                else vm.recordsMutable.value = "Something went wrong"
                return
            }
            val labParameters = response?.labParameters
            val documents = response?.documents
            // A null response also lands here when fileId is non-empty, because both safe-call
            // reads yield null.
            if ((labParameters == null && documents == null) && fileId.isNotEmpty()) {
                vm.pendingRecords.value = null
                vm.summaryMutable.value = null
                vm.uploadMutable.value = null
                return
            }
            if (response != null) {
                // Stale analyzing ids are dropped before the new upload data is published.
                vm.analyzingDocIds.clear()
                vm.thumbnail.value = response.draleVio
                vm.uploadMutable.value =  vm.transformResponse(response)
                vm.summaryMutable.value = response.labParameters
            } else if (fileId.isNotEmpty()) {
                vm.uploadMutable.value = null
                vm.summaryMutable.value = null
            } else {
                vm.recordsMutable.value = "Something went wrong"
            }
        } catch (e: Exception) {
            vm.loadingMutable.value = false
            vm.recordsMutable.value = e.localizedMessage
        }
    }
}
