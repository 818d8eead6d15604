/*
 * Fetches vital insights, maps them with VitalInsightsMapJob on the Default dispatcher and sets
 * the result in insightsState as Success. A null response sets a Failure with an empty Throwable.
 */
package app.files.viewmodel

import ui.state.Failure
import ui.state.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VitalInsightsJob(
    private val viewModel: app.files.viewmodel.InsightsViewModel,
) {
    suspend fun run() {
        try {
            val response = viewModel.insightsRepository.getVitalInsights()
            if (response == null) {
                viewModel.insightsState.value = Failure(Throwable())
                return
            }
            viewModel.insightsState.value =
                Success(withContext(Dispatchers.Default) { VitalInsightsMapJob(response).run() })
        } catch (e: Exception) {
            // The exception is not kept, so observers see the same empty Failure as for a null
            // response.
            viewModel.insightsState.value = Failure(Throwable())
        }
    }
}
