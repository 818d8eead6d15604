/*
 * Verifies a new PIN with its confirmation for the profile change-PIN flow. Loading is cleared,
 * then a response with successTxt is posted to pinChangeResult, and otherwise its error goes to
 * errorMessage.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.VerifyPinRequest

suspend fun verifyChangePin(viewModel: OnboardingViewModel, newPin: String, confirmPin: String) { try {
        val request = VerifyPinRequest(newPin, confirmPin, "profile.changepin")
        val response = viewModel.repository.verifyPin(request)

        viewModel.isLoading.setValue(false)
        if (response == null) {
            viewModel.errorMessage.setValue("Something is wrong")
            return
        }

        // successTxt is checked first, so a response carrying both fields counts as success. If
        // both are null, nothing beyond clearing loading is posted.
        if (response.successTxt != null) {
            viewModel.pinChangeResult.setValue(response)
        } else if (response.error != null) {
            viewModel.errorMessage.setValue(response.error)
        }
    } catch (e: Exception) {
        viewModel.isLoading.setValue(false)
        viewModel.errorMessage.setValue(e.localizedMessage)
    }
}
