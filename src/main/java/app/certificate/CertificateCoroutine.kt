/*
 * Fetches the certificate for one beneficiary reference straight from repository on the IO
 * dispatcher and publishes a non-null response to mutableTransfer. A null response or any
 * exception becomes a message on mutableError.
 */
package app.certificate

import android.util.Log
import com.cysalix.eka.BuildConfig
import eka.care.cowin.model.request.GetCertificateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.certificateCoroutine(
    referenceId: String,
    vm_header: String
) {
    try {
        val certificateRequest = GetCertificateRequest(
            beneficiaryRefId = referenceId
        )
        val certificateResponse = withContext(Dispatchers.IO) {
            repository.getCertificate(vm_header, certificateRequest)
        }
        val message = "getCertificate() response = $certificateResponse"
        if (BuildConfig.DEBUG) Log.d(
            "log",
            message ?: "Something went wrong!"
        )
        certificateResponse?.let {
            mutableTransfer.setValue(it)
        } ?: mutableError.setValue("Something went wrong")
    } catch (e: Exception) {
        // Throwable.localizedMessage can be null, so mutableError may receive null here.
        mutableError.setValue(e.localizedMessage)
    }
}
