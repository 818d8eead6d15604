/*
 * Sends a transfer-beneficiary request carrying mobilesAccountId, name, gender, birth year and
 * government id under the beneficiary id. It works on CertificateViewModel and its cowinRepository
 * rather than CowinViewModel. There is no catch block, so exceptions from the call propagate to
 * the caller.
 */
package app.certificate

import android.util.Log
import app.cowin.transferBeneficiaryCoroutine
import logging.LogConfig as SdkLogger
import eka.care.cowin.model.request.TransferBeneficiaryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun transferBeneficiary2(
    mobilesAccountId: String,
    name: String,
    gender: String,
    birthYear: String,
    govtId: String,
    certificateViewModel: CertificateViewModel,
    beneficiaryId: String) {
    val transferBeneficiaryRequest = TransferBeneficiaryRequest(
        mobilesAccountId,
        name,
        gender,
        birthYear,
        govtId
    )
    val response = withContext(Dispatchers.IO) {
        transferBeneficiaryCoroutine(
            certificateViewModel.cowinRepository,
            beneficiaryId,
            transferBeneficiaryRequest
        )
    }
    val message = "transferBeneficiary response = $response"
    if (SdkLogger.debugEnabled) {
        Log.d("log", message)
    }
    // Successful replies land in mutableQueue, while a null reply or a non-empty error field sets
    // mutableError instead.
    if (response == null) {
        certificateViewModel.mutableError.value = "Something went wrong"
    } else if (response.error?.isNotEmpty() == true) {
        certificateViewModel.mutableError.value = response.error
    } else certificateViewModel.mutableQueue.value = response
}
