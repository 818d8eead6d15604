/*
 * Looks up a profile by abhaNumber through fetchAbhaByMobile and stores a non-empty result in
 * mutableAbhaProfile. A null or empty result, or any exception, becomes an error text instead.
 */
package abha.auth

internal suspend fun fetchRecordsByIdCoroutine(viewModel: HealthCareViewModel, abhaNumber: String) {
    try {
        val result = viewModel.repository.fetchAbhaByMobile(abhaNumber)
        if (result == null) {
            viewModel.mutableError.value = "Something went wrong"
            return
        }
        if (result.isNotEmpty()) {
            viewModel.mutableAbhaProfile.value = result
        } else {
            viewModel.mutableError.value = "Something went wrong"
        }
    } catch (e: Exception) {
        viewModel.mutableError.value = e.localizedMessage
    }
}
