/*
 * Moves a batch of documents to another profile. execute wraps the ids, target profile and source
 * profile info in one request and sends it on the IO dispatcher. A non-null response is published
 * whole to linkMutable. A null response or an exception posts text to recordsMutable.
 * loadingMutable is not written on any path here.
 */
package app.files.viewmodel

import android.util.Log
import logging.LogConfig.debugLogEnabled
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.request.SeldaTroSourceProfileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferRecordsToProfile(
    private val documentIds: List<String>,
    private val targetProfileId: String,
    private val profileInfo: SeldaTroSourceProfileInfo,
    private val viewModel: MyFilesViewModel,
) {

    suspend fun execute() {
        val vm = viewModel
        try {
            val request = BatchDocsRequest(
                documentIds = documentIds,
                targetProfileId = targetProfileId,
                profileInfo = profileInfo
            )
            val response = withContext(Dispatchers.IO) {
                vm.repository.transferRecordsToAnotherProfile(request)
            }
            if (debugLogEnabled) Log.d("log", "transferRecordsToAnotherProfile response = $response")
            // Whatever the repository returns is passed through unchanged for observers of
            // linkMutable.
            if (response != null) vm.linkMutable.value = response
            else vm.recordsMutable.value = "Something went wrong"
        } catch (e: Exception) {
            vm.recordsMutable.value = e.localizedMessage
        }
    }
}
