/*
 * Wraps the ABHA number in a HealthLockerRequest, fetches the health locker, and publishes a
 * non-empty result through mutableOtpSent.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.HealthLockerRequest

internal suspend fun healthLockerCoroutine(viewModel: HealthCareViewModel, abhaNumber: String) {
    try {
        val request = HealthLockerRequest(abhaNumber)
        val result = viewModel.repository.fetchHealthLocker(request)
        // Cleared right after the call returns and again in the catch, so loading ends whether the
        // fetch succeeds, comes back empty or throws.
        viewModel.mutableLoading.value = false
        if (result == null) {
            viewModel.mutableError.value = "Something went wrong"
            return
        }
        if (result.isNotEmpty()) {
            viewModel.mutableOtpSent.value = result
        } else {
            viewModel.mutableError.value = "Something went wrong"
        }
    } catch (e: Exception) {
        viewModel.mutableLoading.value = false
        viewModel.mutableError.value = e.localizedMessage
    }
}
