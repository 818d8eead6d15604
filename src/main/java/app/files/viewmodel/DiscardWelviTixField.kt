package app.files.viewmodel

import android.util.Log
import app.files.api.fetchResponseCodeWithKeyCall
import logging.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls [fetchResponseCodeWithKeyCall] for the given [reportId] and [fieldId].
 * Sets [headerMutable] to true on 200, false otherwise; stores a generic error message on failure.
 */
internal class DiscardWelviTixField(
    private val viewModel: MyFilesViewModel,
    private val reportId: String,
    private val fieldId: String,
) {
    suspend operator fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchResponseCodeWithKeyCall(reportId, fieldId)
            }

            val message: String? = "discardWelviTixField response = $response"
            if (LogConfig.isDebugEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }

            viewModel.loadingMutable.postValue(false)

            // The null test is already covered by != 200. Any non-200 result sets header false and
            // posts the generic message.
            if (response == null || response != 200) {
                viewModel.headerMutable.postValue(false)
                viewModel.recordsMutable.postValue(viewModel.genericErrorMessage)
                return
            }

            viewModel.headerMutable.postValue(true)

        } catch (e: Exception) {
            // The catch ends loading and posts the message, but leaves headerMutable unchanged.
            viewModel.loadingMutable.postValue(false)
            viewModel.recordsMutable.postValue(e.localizedMessage)
        }
    }
}
