/*
 * Loads the vaccine beneficiaries for a mobile number through the view model's repository on the
 * IO dispatcher. It logs the reply only when debug logging is on, then publishes it to
 * mutableFiles. Any exception becomes an error message instead.
 */
package app.certificate

import android.util.Log
import app.cowin.getVaccineBeneficiariesCoroutine
import logging.LogConfig as SdkLogger
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBeneficiaries(
        certificateViewModel: CowinViewModel,
        mobile: String,
        callback: ((VaccineBeneficiariesResponse?) -> Unit)? = null
) {
    try {
        val resp = withContext(Dispatchers.IO) {
            getVaccineBeneficiariesCoroutine(certificateViewModel.repository, mobile)
        }
        val message = "getBeneficiaries() response = $resp"
        if (SdkLogger.debugEnabled) {
            Log.d("log", message)
        }
        certificateViewModel.mutableFiles.value = resp
        // Reached only when no exception was thrown, and the callback gets the same value just
        // published, null included.
        callback?.invoke(resp)
    } catch (exception: Exception) {
        certificateViewModel.mutableError.value = exception.localizedMessage
    }
}
