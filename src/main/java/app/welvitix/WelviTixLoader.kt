/*
 * Loads a report through the view model's repository and publishes Loading, then Success or
 * Failure, to the view model's stateFlow.
 */
package app.welvitix

import insurance2.InsuranceSummary
import ui.state.Failure
import ui.state.Loading
import ui.state.Success

class WelviTixLoader(private val viewModel: WelviTixViewModel, private val reportId: String) {
    suspend fun load() {
        viewModel.stateFlow.value = Loading()
        val response = viewModel.repository.getReport(reportId)
        if (response.isSuccess) {
            // Throws if the success value is null or is not an InsuranceSummary.
            viewModel.stateFlow.value = Success(response.getOrNull() as InsuranceSummary)
        }
        response.exceptionOrNull()?.let {
            viewModel.stateFlow.value = Failure(it)
        }
    }
}
