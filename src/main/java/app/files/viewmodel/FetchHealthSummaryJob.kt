/*
 * Fetches the health summary on the IO dispatcher and posts it to summaryMutable. A null response
 * or a thrown exception posts an error string to recordsMutable instead.
 */
package app.files.viewmodel

import app.files.api.HealthSummaryFetch
import com.cysalix.eka.files.model.response.HealthSummaryResponse
import app.logging.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchHealthSummaryJob(viewModel: MyFilesViewModel) {
    // Loading state is not changed here, on any path.
    try {

        val response: HealthSummaryResponse? = withContext(
            Dispatchers.IO
        ) { HealthSummaryFetch(viewModel.repository).fetch() }
        Logging.log("getHealthSummary response = $response")
        if (response == null) {
            viewModel.recordsMutable.postValue("Something went wrong")
            return
        }
        viewModel.summaryMutable.postValue(response)
    } catch (e: Exception) {
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
