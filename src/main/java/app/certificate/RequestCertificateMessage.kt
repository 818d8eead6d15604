/*
 * Asks for a certificate message for a mobile under an account id. It publishes the reply to
 * mutableCoupon, or its error text to mutableError. Exceptions from the call are not caught here
 * and pass to the caller.
 */
package app.certificate

import android.util.Log
import app.cowin.requestCertificateMessageCoroutine
import logging.LogConfig as SdkLogger
import eka.care.cowin.model.request.ProposeTransferMemberRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestCertificateMessage(mobile: String, mobilesAccountId: String,
                                      certificateViewModel: CowinViewModel) {
    // The request type is shared with propose-transfer and is built here with only the mobile
    // argument.
    val requestCertificateMessageRequest = ProposeTransferMemberRequest(
        mobile
    )
    val response = withContext(Dispatchers.IO) {
        requestCertificateMessageCoroutine(
            certificateViewModel.repository,
            mobilesAccountId,
            requestCertificateMessageRequest
        )
    }
    val message = "requestCertificateMessage response = $response"
    if (SdkLogger.debugEnabled) {
        Log.d("log", message)
    }
    // A null response gives the generic message, and a non-empty error field is chosen over the
    // body.
    if (response == null) {
        certificateViewModel.mutableError.value = "Something went wrong"
    } else if (response.error?.isNotEmpty() == true) {
        certificateViewModel.mutableError.value = response.error
    } else certificateViewModel.mutableCoupon.value = response
}
