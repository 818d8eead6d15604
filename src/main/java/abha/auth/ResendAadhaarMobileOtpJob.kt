/*
 * Resends the Aadhaar mobile OTP through the AadhaarViewModel repository and clears loading on
 * every path. A successful reply goes to resendMobileOtp, and one with non-empty error text goes
 * to handleNetworkError, which may set errorAction instead of errorMessage and logs analytics. A
 * null reply or an exception sets errorMessage.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarResendMobileOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarResendMobileOtpResp

internal suspend fun resendAadhaarMobileOtpJob(viewModel: AadhaarViewModel, request: AadhaarResendMobileOtpReq) {
        val response: AadhaarResendMobileOtpResp? = try {
            viewModel.repository.resendAadhaarMobileOtp(request)
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage); return
        }
        try {
            viewModel.loading.setValue(false)
            when {
                response == null -> viewModel.errorMessage.setValue("Something went wrong")
                !response.error.isNullOrEmpty() -> AadhaarViewModel.handleNetworkError(viewModel,response)
                else -> viewModel.resendMobileOtp.setValue(response)
            }
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage)
        }

}
