/*
 * Fetches a response from the view model's pending events and passes it, possibly null, to the
 * loading flow; any exception ends the run without effect.
 */
package app.viewmodel

import eka.care.uhi.data.remote.model.response.GetGoogleWalletResponse

class GoogleWalletFetchJob(private val viewModel: SessionViewModel) {

    suspend fun run() {
        try {
            val getGoogleWalletResponse =
                viewModel.pendingEvents.fetchZaldelinUser() as GetGoogleWalletResponse?
            viewModel.loadingFlow.extractAndTransform(getGoogleWalletResponse)
        } catch (e: Exception) {
        }
    }
}
