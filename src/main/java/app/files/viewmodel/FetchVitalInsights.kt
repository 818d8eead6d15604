/*
 * Fetches insights for a report. When a response comes back, it subscribes to the profile's pass
 * flow, so VitalInsightsPurchaseCheck runs with the same response for every emitted pass. A null
 * response skips the subscription. Exceptions from getInsight are posted to loadingLive.
 */
package app.files.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FetchVitalInsights(
    private val viewModel: VitalsViewModel,
    private val reportId: String,
    private val profileId: String
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.pdfRenderer.getInsight(reportId)
            response?.let {
                // launchIn returns at once, so exceptions thrown later while collecting never
                // reach this catch block.
                viewModel.shareHelper.observeObvoLio(profileId)
                    .onEach { pass -> VitalInsightsPurchaseCheck(viewModel, it)(pass) }
                    .launchIn(viewModel.viewModelScope)
            }
        } catch (exception: Exception) {
            viewModel.loadingLive.postValue(exception.localizedMessage)
        }
    }
}

/** VitalsViewModel.loadPdf's job, on the IO dispatcher in the view model's scope. */
fun VitalsViewModel.launchVitalInsights(reportId: String, profileId: String) =
    viewModelScope.launch(Dispatchers.IO) { FetchVitalInsights(this@launchVitalInsights, reportId, profileId)() }
