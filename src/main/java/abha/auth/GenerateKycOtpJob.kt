/*
 * Requests an Aadhaar KYC OTP through the OnboardingViewModel2 repository and clears loading
 * whether the call throws or returns. It then posts the reply to confirmOtpResult, hands a reply
 * that carries an error to handleError, or puts text on errorMessage for a null reply or an
 * exception.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateOtpResp

internal suspend fun generateKycOtpJob(viewModel: OnboardingViewModel2, request: AadhaarKycGenerateOtpReq) {
        val response: AadhaarKycGenerateOtpResp? = try {
            viewModel.repository.generateAadhaarKycOtp(request)
        } catch (e: Exception) {
            viewModel.loading.value = false; viewModel.errorMessage.setValue(e.localizedMessage); return
        }
        try {
            viewModel.loading.value = false
            when {
                response == null -> viewModel.errorMessage.setValue("Something went wrong")
                !response.error.isNullOrEmpty() -> viewModel.handleError(response)
                else -> viewModel.confirmOtpResult.setValue(response)
            }
        } catch (e: Exception) {
            viewModel.loading.value = false; viewModel.errorMessage.setValue(e.localizedMessage)
        }

}
