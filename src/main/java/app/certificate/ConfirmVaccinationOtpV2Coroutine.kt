/*
 * Confirms a vaccination OTP through the repository's V2 call and publishes the result to
 * mutableCertificate. Success depends on the response's success flag. A null response and a false
 * flag both produce the same generic error, and exceptions are logged before their message is
 * published.
 */
package app.certificate

import app.cowin.confirmVaccinationOtpV2
import logging.LogConfig
import eka.care.cowin.model.request.VaccinationConfirmOTPRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmVaccinationOtpV2Coroutine(
	transactionId: String,
	otp: String,
	viewModel: CowinViewModel
) {
	try {
		LogConfig.debugLogD("log", "cowin confirm OTP Initiating request")
		val confirmOTPRequest = VaccinationConfirmOTPRequest(transactionId,
			otp)
		val repository = viewModel.repository
		val mCowinResponse = withContext(Dispatchers.IO) {
			repository.confirmVaccinationOtpV2(confirmOTPRequest)
		}
		LogConfig.debugLogD("log", "cowin confirm OTP response = $mCowinResponse")
		if (mCowinResponse == null) {
			viewModel.mutableError.value = "Something went wrong"
		} else {
			if (!mCowinResponse.success) {
				viewModel.mutableError.value = "Something went wrong"
			} else {
				viewModel.mutableCertificate.value = mCowinResponse
			}
		}
	} catch (e: Exception) {
		// The exception is logged in full because only its localized message, which may be null,
		// reaches mutableError.
		LogConfig.debugLogD("log", "cowin confirm OTP response Exception = $e")
		viewModel.mutableError.value = e.localizedMessage
	}
}
