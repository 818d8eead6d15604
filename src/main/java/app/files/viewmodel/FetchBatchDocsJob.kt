/*
 * Fetches a batch of documents for batchKey on the IO dispatcher and reports through the view
 * model's LiveData. recordsMutable carries either the BatchDocsResponse or an error string, so its
 * observers must check the type.
 */
package app.files.viewmodel

import app.files.api.BatchDocsFetch
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.response.BatchDocsResponse
import app.logging.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchBatchDocsJob(
    viewModel: MyFilesViewModel,
    items: List<String>?,
    includeArchived: Boolean,
    batchKey: String
) {
    try {
        /**
         * Constructing request
         */
        val request = BatchDocsRequest(
            items = items
        )

        val response: BatchDocsResponse? = withContext(Dispatchers.IO) {
            BatchDocsFetch(
                api = viewModel.repository,
                flag = includeArchived,
                userId = batchKey,
                batchRequest = request
            ).fetch()
        }
        Logging.log("getBatchDocs response = $response")
        // Loading is cleared before the null check, so it is reset on success, on a null response
        // and in the catch branch alike.
        viewModel.loadingMutable.postValue(false)
        if (response == null) {
            viewModel.recordsMutable.postValue("Something went wrong")
            return
        }
        viewModel.recordsMutable.postValue(response)
    } catch (e: Exception) {
        viewModel.loadingMutable.postValue(false)
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
