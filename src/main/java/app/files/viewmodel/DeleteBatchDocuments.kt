/*
 * Packs the given document IDs and profile info into one BatchDocsRequest and sends it through the
 * repository's fetchBatchDocsCall on the IO dispatcher. A non-null response is posted to
 * uploadProgressMutable. A null response posts a fixed message to recordsMutable, and an exception
 * posts its localized message there. Unlike DeleteDocument, this class never clears
 * loadingMutable.
 */
package app.files.viewmodel

import android.util.Log
import app.files.api.fetchBatchDocsCall
import logging.LogConfig
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.request.SeldaTroSourceProfileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//region Delete / discard
/**
 * Sends a batch documents request for the given document IDs and profile info.
 * Sets [recordsMutable] on error or [uploadProgressMutable] on success.
 */
internal class DeleteBatchDocuments(
    private val documentIds: List<String>,
    private val profileInfo: SeldaTroSourceProfileInfo,
    private val viewModel: MyFilesViewModel,
) {
    suspend operator fun invoke() {
        try {
            // All IDs travel in a single request, so an empty list is still sent as one call.
            val requestData = BatchDocsRequest(documentIds = documentIds, profileInfo = profileInfo)
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchBatchDocsCall(requestData)
            }

            val message: String? = "deleteBatchDocuments response = $response"
            if (LogConfig.isDebugEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }

            if (response == null) {
                viewModel.recordsMutable.postValue("Something went wrong")
                return
            }

            viewModel.uploadProgressMutable.postValue(response)

        } catch (e: Exception) {
            viewModel.recordsMutable.postValue(e.localizedMessage)
        }
    }
}
