package app.files.viewmodel

import android.util.Log
import app.files.api.fetchListCall
import logging.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//region Lab parameters feature
/**
 * Fetches the list of related-lab parameters for a given [labId] and [patientId].
 * Sets [error] if the API returns a null response, [results] on success.
 */
internal class FetchRelatedLabParameters(
    private val viewModel: RelatedLabsViewModel,
    private val labId: String,
    private val patientId: String,
) {
    suspend operator fun invoke() {
        try {
            // The call runs on the IO dispatcher. Posting afterwards with postValue is safe from
            // any thread.
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchListCall(labId, patientId)
            }
            val message: String? = "RelatedLabParameters  response = $response"
            if (LogConfig.isDebugEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            // Loading is cleared before the null check, so it ends false on success, on a null
            // response and in the catch.
            viewModel.loading.postValue(false)
            if (response == null) {
                // On a null response, results is left untouched and only error receives the
                // message.
                viewModel.error.postValue("Something went wrong")
                return
            }
            viewModel.results.postValue(response)
        } catch (exception: Exception) {
            viewModel.loading.postValue(false)
            viewModel.error.postValue(exception.localizedMessage)
        }
    }
}
