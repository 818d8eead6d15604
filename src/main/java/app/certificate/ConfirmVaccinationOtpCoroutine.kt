/*
 * Confirms a vaccination OTP for a transaction through the repository and publishes the result. A
 * null response, an error string or a thrown exception sets mutableError. Otherwise the whole
 * response is stored in mutableOtp.
 */
package app.certificate

import android.text.TextUtils
import app.cowin.confirmVaccinationOtp
import logging.LogConfig
import eka.care.cowin.model.request.VaccinationConfirmOTPRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmVaccinationOtpCoroutine(
	transactionId: String,
	otp: String,
	viewModel: CowinViewModel
) {
	try {
		val confirmOTPRequest = VaccinationConfirmOTPRequest(transactionId,
			otp)
		val repository = viewModel.repository
		val cowinConfirmOTPResponse = withContext(Dispatchers.IO) {
			repository.confirmVaccinationOtp(confirmOTPRequest)
		}
		LogConfig.debugLogD("log", "cowin confirm OTP response = $cowinConfirmOTPResponse")
		if (cowinConfirmOTPResponse == null) {
			viewModel.mutableError.value = "Something went wrong"
		} else {
			// TextUtils.isEmpty treats null and "" alike, so either value means success.
			if (!TextUtils.isEmpty(cowinConfirmOTPResponse.errorString)) {
				viewModel.mutableError.value = cowinConfirmOTPResponse.errorString
			} else {
				viewModel.mutableOtp.value = cowinConfirmOTPResponse
			}
		}
	} catch (e: Exception) {
		// localizedMessage can be null, in which case mutableError is set to null rather than to a
		// message.
		viewModel.mutableError.value = e.localizedMessage
	}
}
