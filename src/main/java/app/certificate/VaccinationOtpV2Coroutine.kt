/*
 * Runs the same OTP flow as vaccinationOtpCoroutine, but through VaccinationOtpV2Coroutine, whose
 * request carries phoneNumber together with the pre flag. For the four OtpError codes, errorString
 * goes to mutableError; any other code puts the whole response on mutableMessage. A null reply or
 * an exception also reports to mutableError.
 */
package app.certificate

import android.util.Log
import com.cysalix.eka.BuildConfig
import app.cowin.VaccinationOtpV2Coroutine
import eka.care.cowin.model.request.VaccinationOTPRequestV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.vaccinationOtpV2Coroutine(
    phoneNumber: String,
    pre: Boolean
) {
    try {
        // phoneNumber and pre are passed positionally, so their order must match the
        // VaccinationOTPRequestV2 constructor.
        val cowinGenerateOTPRequest = VaccinationOTPRequestV2(
                phoneNumber,
                pre
        )
        val response = withContext(Dispatchers.IO) {
            VaccinationOtpV2Coroutine(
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
            when (it.errorCode) {
                OtpError.OTP_ALREADY_SENT.code -> mutableError.setValue(it.errorString)
                OtpError.OTP_INCORRECT.code -> mutableError.setValue(it.errorString)
                OtpError.OTP_EXPIRED.code -> mutableError.setValue(it.errorString)
                OtpError.NO_VACCINE_CERTIFICATE.code -> mutableError.setValue(it.errorString)
                else -> mutableMessage.setValue(response)
            }
        } ?: mutableError.setValue("Something went wrong")
    } catch (e: Exception) {
        // Loading is cleared only on this exception path, before the error message is set.
        mutableLoading.setValue(false)
        mutableError.setValue(e.localizedMessage)
    }
}
