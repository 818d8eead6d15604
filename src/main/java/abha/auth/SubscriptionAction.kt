/*
 * Cancels a subscription through ConsentViewModel's repository and posts the reply, or an error,
 * into that view model's LiveData.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.SubscriptionRequest

class SubscriptionAction(
        private val viewModel: ConsentViewModel,
        private val request: SubscriptionRequest
) {
    /**
     * Here the error check comes first. Non-empty error text is shown, and any other reply is
     * published to checkResult.
     */
    suspend fun execute() { try { val response = viewModel.repository.cancelSubscription(request); viewModel.loading.setValue(false); if (response != null) { if (!response.error.isNullOrEmpty()) { viewModel.errorMessage.setValue(response.error) } else { viewModel.checkResult.setValue(response) } } else { viewModel.errorMessage.setValue("Something went wrong") } } catch (e: Exception) { viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage) } }
}
