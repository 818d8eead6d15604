/*
 * Fetches linked care contexts for a health record id. It publishes the response to
 * mutableProviders or its error text to mutableError, and clears mutableLoading on every path.
 */
package abha.auth

internal suspend fun alreadyLinkedContextsCoroutine(
    viewModel: HealthCareViewModel,
    healthRecordId: String
) {
    try {
        val response = viewModel.repository.fetchLinkedCareContexts(healthRecordId)
        // Cleared before the response is inspected, so both branches and the silent null case end
        // with loading off.
        viewModel.mutableLoading.value = false
        if (response != null) {
            val desc = response.error
            if (desc.isNullOrEmpty()) {
                viewModel.mutableProviders.value = response
            } else {
                viewModel.mutableError.value = response.error
            }
        } else if (viewModel.mutableResult.value != true) {
            // A missing response is only reported while the result flag is unset
            viewModel.mutableError.value = "Something went wrong"
        }
    } catch (e: Exception) {
        viewModel.mutableLoading.value = false
        viewModel.mutableError.value = e.localizedMessage
    }
}
