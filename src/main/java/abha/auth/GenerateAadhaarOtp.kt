/*
 * Requests an Aadhaar KYC mobile OTP and reports the outcome on the onboarding view model. Loading
 * is cleared before the response is checked, and an exception clears it too, so the spinner always
 * stops.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateMobileOtpReq

suspend fun generateAadhaarOtp(viewModel: AbhaOnboardingViewModel, otpRequest: AadhaarKycGenerateMobileOtpReq) { try {
        val response = viewModel.healthRepository.generateAadhaarKycMobileOtp(otpRequest)
        viewModel.mutableLoading.setValue(false)
        if (response == null) {
            viewModel.mutableError.setValue("Something went wrong")
        } else {
            if (!response.error.isNullOrEmpty()) {
                // Errors are handed to the companion's reportNetworkError rather than handleError,
                // as the login helpers use.
                AbhaOnboardingViewModel.reportNetworkError(viewModel, response)
            } else {
                // The success response is posted only when error is null or empty.
                viewModel.mutableOnboardingStatus.setValue(response)
            }
        }
    } catch (e: Exception) {
        viewModel.mutableLoading.setValue(false)
        viewModel.mutableError.setValue(e.localizedMessage)
    }
}
