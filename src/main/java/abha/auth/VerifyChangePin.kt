package abha.auth

import eka.care.uhi.data.remote.model.request.VerifyPinRequest

suspend fun verifyChangePin(viewModel: OnboardingViewModel, newPin: String, confirmPin: String) { try {
        val request = VerifyPinRequest(newPin, confirmPin, "profile.changepin")
        val response = viewModel.repository.verifyPin(request)

        viewModel.isLoading.i(false)
        if (response == null) {
            viewModel.errorMessage.i("Something is wrong")
            return
        }

        // successTxt is checked first, so a response carrying both is reported as success. If both
        // are null, neither pinChangeResult nor errorMessage receives anything.
        if (response.successTxt != null) {
            viewModel.pinChangeResult.i(response)
        } else if (response.error != null) {
            viewModel.errorMessage.i(response.error)
        }
    } catch (e: Exception) {
        viewModel.isLoading.i(false)
        viewModel.errorMessage.i(e.localizedMessage)
    }
}
