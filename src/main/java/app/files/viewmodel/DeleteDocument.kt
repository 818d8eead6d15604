/*
 * Deletes one document by ID through fetchResponseCodeCall on the IO dispatcher and turns the
 * returned status code into UI state. Loading is cleared first on both the result path and the
 * exception path, so the spinner stops even when no message follows. A 200 posts true to
 * toastMutable.
 */
package app.files.viewmodel

import android.util.Log
import app.files.api.fetchResponseCodeCall
import logging.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Calls [fetchResponseCodeCall]. Sets [toastMutable] on 200; maps error codes to user-facing messages. */
internal class DeleteDocument(
    private val viewModel: MyFilesViewModel,
    private val documentId: String,
) {
    suspend operator fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchResponseCodeCall(documentId)
            }
            val message: String? = "deleteDocument response = $response"
            if (LogConfig.isDebugEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }

            viewModel.loadingMutable.postValue(false)

            if (response == 200) {
                viewModel.toastMutable.postValue(true)
                return
            }

            // Only 403, 404 and 500 map to messages. Any other code, including null, posts nothing
            // besides the loading flag. For example, 401 leaves toastMutable and recordsMutable
            // unchanged.
            when (response) {
                403 -> viewModel.recordsMutable.postValue("Document can not be deleted")
                404 -> viewModel.recordsMutable.postValue("Document does not exist")
                500 -> viewModel.recordsMutable.postValue(viewModel.genericErrorMessage)
            }

        } catch (e: Exception) {
            viewModel.loadingMutable.postValue(false)
            viewModel.recordsMutable.postValue(e.localizedMessage)
        }
    }
}
