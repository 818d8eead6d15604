package abha.auth

import eka.care.uhi.data.remote.model.request.SubscriptionRequest

class SubscriptionAction(
        private val viewModel: ConsentViewModel,
        private val request: SubscriptionRequest
) {
    /**
     * The error is checked first, and its text is shown directly without reportNetworkError. Only
     * a response with an empty error reaches checkResult.
     */
    suspend fun execute() { try { val response = viewModel.repository.cancelSubscription(request); viewModel.loading.i(false); if (response != null) { if (!response.error.isNullOrEmpty()) { viewModel.errorMessage.i(response.error) } else { viewModel.checkResult.i(response) } } else { viewModel.errorMessage.i("Something went wrong") } } catch (e: Exception) { viewModel.loading.i(false); viewModel.errorMessage.i(e.localizedMessage) } }
}
