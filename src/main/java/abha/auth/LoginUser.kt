/*
 * Logs a user in with a mobile number, OTP and transaction ID, and reports the result on the login
 * view model. A null response shows a fixed message, error responses go to handleError, and
 * success goes to mutableAbhaVerify.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.UserLoginReq

suspend fun loginUser(mobileNumber: String, otp: String, transactionId: String, isVerifyOtp: Boolean, viewModel: AbhaLoginViewModel) { try {
        // The arguments are positional, so their order must match UserLoginReq's constructor;
        // isVerifyOtp is passed through unchanged.
        val loginRequest = UserLoginReq(
            mobileNumber,
            otp,
            transactionId,
            isVerifyOtp
        )
        val response = viewModel.healthRepository.loginUser(loginRequest)
        viewModel.mutableLoading.setValue(false)
        if (response == null) {
            viewModel.mutableError.setValue("Something went wrong")
        } else {
            if (!response.error.isNullOrEmpty()) {
                viewModel.handleError(response)
            } else {
                viewModel.mutableAbhaVerify.setValue(response)
            }
        }
    } catch (e: Exception) {
        viewModel.mutableLoading.setValue(false)
        viewModel.mutableError.setValue(e.localizedMessage)
    }
}
