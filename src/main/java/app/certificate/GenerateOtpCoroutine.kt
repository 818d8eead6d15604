/*
 * Asks for an OTP on phoneNumber through GenerateOtpCoroutine on the IO dispatcher and sorts the
 * reply. For the four listed OtpError codes, the reply's errorString goes to mutableError; any
 * other code passes the whole response to mutableMessage. A null reply or an exception also ends
 * on mutableError.
 */
package app.certificate

import android.util.Log
import com.cysalix.eka.BuildConfig
import app.cowin.GenerateOtpCoroutine
import eka.care.cowin.model.request.CowinGenerateOTPRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.generateOtpCoroutine(
    phoneNumber: String,
    isDefaultMobile: Boolean
) {
    try {
        // When isDefaultMobile is true, both values are passed positionally. Otherwise only mobile
        // is named and the request's other fields keep their defaults.
        val cowinGenerateOTPRequest = if (isDefaultMobile)
            CowinGenerateOTPRequest(
                isDefaultMobile,
                phoneNumber
            )
        else CowinGenerateOTPRequest(
            mobile = phoneNumber
        )
        val response = withContext(Dispatchers.IO) {
            GenerateOtpCoroutine(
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
        // Within this function, only this failure path switches mutableLoading off, and it does so
        // before the error is published.
        mutableLoading.setValue(false)
        mutableError.setValue(e.localizedMessage)
    }
}
