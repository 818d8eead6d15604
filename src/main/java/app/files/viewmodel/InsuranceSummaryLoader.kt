/*
 * Loads the dashboard's insurance summary into the view model's loadingMutable state. loadSummary
 * starts a coroutine in viewModelScope that runs InsuranceSummaryLoader.load. That call sets
 * Loading, fetches through dataSource and casts the result to the summary response type. It then
 * maps the result on the IO dispatcher and publishes Success. Any failure other than cancellation
 * is swallowed, which includes a failed cast.
 */
package app.files.viewmodel

import androidx.lifecycle.viewModelScope
import app.insurance2.InsuranceSummaryData
import insurance.`InsuranceSummary$InsuranceSummaryAPIResponse` as InsuranceSummaryAPIResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.state.Loading
import ui.state.Success

internal class InsuranceSummaryLoader(
    private val summarySource: DashboardViewModel,
) {
    suspend fun load() {
        summarySource.loadingMutable.value = Loading()
        val resp =
            summarySource.dataSource.fetchSummary() as InsuranceSummaryAPIResponse
        // The mapping suspends inside update's lambda, and the Success value is written only after
        // InsuranceSummaryMapper returns.
        summarySource.loadingMutable.update {
            Success<InsuranceSummaryData>(
                withContext(Dispatchers.IO) {
                    InsuranceSummaryMapper(resp).map()
                },
            )
        }
    }
}

/** DashboardViewModel.loadData's job, in the view model's scope. */
fun DashboardViewModel.loadSummary() = viewModelScope.launch {
    try {
        InsuranceSummaryLoader(this@loadSummary).load()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling viewModelScope still stops the coroutine; otherwise the
        // Exception branch would absorb it.
        throw e
    } catch (e: Exception) {
        // Loading remains when the fetch or mapping fails.
    }
}
