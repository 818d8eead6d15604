/*
 * Sends an updated subscription through submitSubscription and publishes a successful reply to
 * detailsResult, or its error text to errorMessage.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.SubscriptionRequest

internal suspend fun ConsentViewModel.subscriptionUpdateCall(sub: SubscriptionRequest) {
    try {
        val response = repository.submitSubscription(sub)
        loading.value = false
        if (response != null) {
            // A null or empty error counts as success; any other text is treated as failure.
            if (response.error.isNullOrEmpty()) {
                detailsResult.value = response
            } else {
                errorMessage.value = response.error
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
