/*
 * Fetches a profile by transaction ID and posts it to authorisationSuccess when its error is null
 * or empty, otherwise posts the error to errorMessage. isLoading is cleared once the call returns
 * or throws.
 */
package abha.auth

/**
 * Fetch consent settings
 * Result goes to authorisationSuccess
 */
internal suspend fun OnboardingViewModel.consentSettingsJob(txnId: String) {
    try {
        val response = repository.fetchProfileById(txnId)
        isLoading.value = false
        response?.let {
            when (it.error.isNullOrEmpty()) {
                true -> {
                    authorisationSuccess.value = response
                }
                false -> {
                    errorMessage.value = response.error
                }
            }
        } ?: {
            // A null response sets an error only when otherState is exactly false; null or true
            // leaves errorMessage unchanged.
            if (otherState.value == false) {
                errorMessage.value = "Something went wrong"
            }
        }()
    } catch (e: Exception) {
        isLoading.value = false
        errorMessage.value = e.localizedMessage
    }
}
