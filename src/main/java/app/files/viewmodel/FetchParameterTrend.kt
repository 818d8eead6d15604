/*
 * Loads the trend for one parameter through ParameterTrendFetch on the IO dispatcher. It then
 * subscribes to the patient's pass flow, so PurchaseStatusCollector receives each emitted pass
 * together with the fetched response. The subscription runs in viewModelScope and outlives this
 * call.
 */
package app.files.viewmodel

import androidx.lifecycle.viewModelScope
import app.files.api.ParameterTrendFetch
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Fetches the parameter-trend data for [parameterId] and collects the pass flow for
 * [patientId] with [PurchaseStatusCollector] in the view model scope.
 */
internal class FetchParameterTrend(private val viewModel: VitalsViewModel, private val parameterId: String, private val patientId: String) {

    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            ParameterTrendFetch(viewModel.pdfRenderer, parameterId).fetch()
        }
        // A null response only posts a message. Execution continues, and the collector is still
        // attached with null.
        if(response ==null)
        viewModel.loadingLive.postValue("Something went wrong")

        viewModel.shareHelper.observeObvoLio(patientId)
            .onEach(PurchaseStatusCollector(viewModel, response, null) as suspend (EkaObvoLio) -> Unit)
            .launchIn(viewModel.viewModelScope)
    }
}
