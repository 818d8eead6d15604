/*
 * Checks whether a health ID is available: an error reply goes to handleError, another reply to
 * mutableResend, and an exception's message to mutableError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.HealthAvailabilityRequest

suspend fun AbhaLoginViewModel.CheckHealthAvailability(healthId: String) {
    try {
        val response = healthRepository.checkHealthAvailability(HealthAvailabilityRequest(healthId))
        when {
            // A null reply matches no branch, so nothing is published.
            response != null -> {
                if (!response.error.isNullOrEmpty())
                    handleError(response)
                else {
                    mutableResend.value = response
                }
            }

        }
    } catch (ex: Exception) {
        mutableError.value = ex.localizedMessage
    }
}
