package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateMobileOtpReq

suspend fun generateAadhaarOtp(viewModel: AbhaOnboardingViewModel, otpRequest: AadhaarKycGenerateMobileOtpReq) { try {
        val response = viewModel.healthRepository.generateAadhaarKycMobileOtp(otpRequest)
        viewModel.mutableLoading.i(false)
        if (response == null) {
            viewModel.mutableError.i("Something went wrong")
        } else {
            // Server errors go to reportNetworkError, not mutableError. Only a null response or a
            // thrown exception sets mutableError directly.
            if (!response.error.isNullOrEmpty()) {
                viewModel.reportNetworkError(response)
            } else {
                viewModel.mutableOnboardingStatus.i(response)
            }
        }
    } catch (e: Exception) {
        viewModel.mutableLoading.i(false)
        viewModel.mutableError.i(e.localizedMessage)
    }
}
