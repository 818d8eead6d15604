package app.files.viewmodel

import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import app.insurance2.InsightViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vault.insights.`Insights$VitalInsightsResponse` as VitalInsightsResponse

//region Related to Vitals
/**
 * Sets [VitalsViewModel.errorLive] from the insights computed for the given pass.
 * Null when the response has an empty insights list.
 */
internal class VitalInsightsPurchaseCheck(
    private val viewModel: VitalsViewModel,
    private val response: VitalInsightsResponse?
) {
    suspend operator fun invoke(pass: EkaObvoLio) {
        // VitalInsightsStateBuilder runs when the response is null or its insights list is null or
        // non-empty.
        // Only a present but empty list sets null.
        viewModel.errorLive.value = if (response == null || response.insightsList?.isEmpty() != true) {
            withContext(Dispatchers.Default) {
                // Passes true when the pass has not been purchased. The result is assigned with
                // setValue, so the caller must run on the main thread.
                (VitalInsightsStateBuilder(response, !pass.hasPurchased, null) as suspend CoroutineScope.() -> InsightViewState)(this)
            }
        } else {
            null
        }
    }
}
