/*
 * Sends a propose-transfer request for a mobile and a dependent mobile under an account id. The
 * reply then goes to either the view model's error field or its history field. Unlike the fetch
 * helpers there is no catch block, so exceptions from the call reach the caller.
 */
package app.certificate

import android.util.Log
import app.cowin.proposeTransferMemberCoroutine
import logging.LogConfig as SdkLogger
import eka.care.cowin.model.request.ProposeTransferMemberRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun proposeTransferMember(
    mobile: String?,
    dependentMobile: String?,
    mobilesAccountId: String,
    certificateViewModel: CowinViewModel
) {
    val proposeTransferMemberRequest = ProposeTransferMemberRequest(
        mobile,
        dependentMobile
    )
    val response = withContext(Dispatchers.IO) {
        proposeTransferMemberCoroutine(
            certificateViewModel.repository,
            mobilesAccountId,
            proposeTransferMemberRequest
        )
    }
    val message = "proposeTransferMember response = $response"
    if (SdkLogger.debugEnabled) {
        Log.d("log", message)
    }
    // An error that is null or empty counts as success; for example, error = "" stores the
    // response in mutableHistory.
    if (response == null) {
        certificateViewModel.mutableError.value = "Something went wrong"
    } else if (response.error?.isNotEmpty() == true) {
        certificateViewModel.mutableError.value = response.error
    } else certificateViewModel.mutableHistory.value = response
}
