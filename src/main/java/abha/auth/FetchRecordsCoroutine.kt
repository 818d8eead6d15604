/*
 * Checks a PHR address through the repository and writes a non-empty result to mutableAbhaProfile.
 * fetchRecordsByIdCoroutine fills the same field, so observers see whichever call finishes last.
 * Null, empty or failing calls set mutableError.
 */
package abha.auth

internal suspend fun fetchRecordsCoroutine(viewModel: HealthCareViewModel, phrAddress: String) {
    try {
        val result = viewModel.repository.checkPhrAddressAvailability(phrAddress)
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
