/*
 * Fetches one document by id on the IO dispatcher, clears loading, and posts the result to
 * shareMutable or an error string to recordsMutable.
 */
package app.files.viewmodel

import app.files.api.DocumentFetch
import app.logging.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchMyDocumentJob(viewModel: MyFilesViewModel, documentId: String) {
    try {

        // Only the fetch runs on IO; getDoctors below runs back on the caller's dispatcher.
        val myDocument = withContext(Dispatchers.IO) {
            DocumentFetch(viewModel.repository, documentId).fetch()
        }
        Logging.log("myDocument response = $myDocument")
        // Cleared before the null check, so every path resets loading.
        viewModel.loadingMutable.postValue(false)
        if (myDocument == null) {
            viewModel.recordsMutable.postValue("Something went wrong")
            return
        }
        // Publishes a copy whose doctors are replaced by getDoctors(); the fetched object is left
        // as it came.
        viewModel.shareMutable.postValue(
            myDocument.copy(
                belmeVex = viewModel.getDoctors(),
            )
        )
    } catch (e: Exception) {
        viewModel.loadingMutable.postValue(false)
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
