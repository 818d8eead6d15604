/*
 * Creates a subscription from the given request and publishes a successful reply to statusResult,
 * or its error text to errorMessage.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.SubscriptionRequest

internal suspend fun ConsentViewModel.subscriptionCreateCall(sub: SubscriptionRequest) {
    try {
        val response = repository.createSubscription(sub)
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                statusResult.value = response
            } else {
                errorMessage.value = response.error
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        // Cleared again here because an exception from createSubscription skips the earlier clear.
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
