/*
 * Fetches the identity card and gender types for a phone number off the main thread and publishes
 * them to the view model. It posts an error message instead when the call throws or the reply has
 * no id types.
 */
package app.certificate

import android.util.Log
import app.cowin.getIdentityCardGenderTypesCoroutine
import logging.LogConfig as SdkLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchIdAndGenderTypes(
        phoneNo: String,
        certificateViewModel: CowinViewModel
) {
    try {
        val resp = withContext(Dispatchers.IO) {
            getIdentityCardGenderTypesCoroutine(certificateViewModel.repository, phoneNo)
        }
        val message = "getIdAndGenderTypes() response = $resp"
        // Responses are only logged in debug builds
        if (SdkLogger.debugEnabled) {
            Log.d("log", message)
        }
        // A null response, null data or null idTypes all give the same generic error, so
        // mutableFlag is set only when idTypes is present.
        if (resp?.data?.idTypes == null)
            certificateViewModel.mutableError.value = "Something went wrong"
        else {
            certificateViewModel.mutableFlag.value = resp
        }
    } catch (exception: Exception) {
        certificateViewModel.mutableError.value = exception.localizedMessage
    }
}
