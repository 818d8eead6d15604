/*
 * Requests a vaccination OTP for phoneNumber through VaccinationOtpCoroutine on the IO dispatcher
 * and routes the reply as generateOtpCoroutine does. For the four OtpError codes, errorString goes
 * to mutableError; any other code sends the full response to mutableMessage; a null reply gives a
 * generic message.
 */
package app.certificate

import android.util.Log
import com.cysalix.eka.BuildConfig
import app.cowin.VaccinationOtpCoroutine
import eka.care.cowin.model.request.VaccinationOTPRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.vaccinationOtpCoroutine(
    phoneNumber: String
) {
    try {
        val cowinGenerateOTPRequest = VaccinationOTPRequest(
            mobile_no = phoneNumber
        )
        val response = withContext(Dispatchers.IO) {
            VaccinationOtpCoroutine(
                repository,
                cowinGenerateOTPRequest
            )
        }
        val message = "cowin generate OTP response = $response"
        if (BuildConfig.DEBUG) Log.d(
            "log",
            message ?: "Something went wrong!"
        )
        response?.let {
            // Only these four codes count as failures; every other errorCode value reaches the
            // else branch.
            when (it.errorCode) {
                OtpError.OTP_ALREADY_SENT.code -> mutableError.setValue(it.errorString)
                OtpError.OTP_INCORRECT.code -> mutableError.setValue(it.errorString)
                OtpError.OTP_EXPIRED.code -> mutableError.setValue(it.errorString)
                OtpError.NO_VACCINE_CERTIFICATE.code -> mutableError.setValue(it.errorString)
                else -> mutableMessage.setValue(response)
            }
        } ?: mutableError.setValue("Something went wrong")
    } catch (e: Exception) {
        // Loading is switched off here before the exception's message is published.
        mutableLoading.setValue(false)
        mutableError.setValue(e.localizedMessage)
    }
}
