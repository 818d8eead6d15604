/*
 * Fetches a certificate for one request id on the IO dispatcher. The response goes to
 * mutableDeleteState, while a null response or any exception puts a message in mutableDialogState.
 */
package app.account

import android.util.Log
import logging.LogConfig.debugLogEnabled
import com.cysalix.eka.user.model.request.GetCertificateRequest
import app.user.api.CertificateCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CertificateFetcher(requestId: String, viewModel: ScreenStateViewModel) {
    try {
        val params = GetCertificateRequest(requestId)
        val response = withContext(Dispatchers.IO) {
            CertificateCall(viewModel.requests, params).execute()
        }
        // This inner try guards only the logging and state writes; failures of the request itself
        // reach the outer catch.
        try {
            if (debugLogEnabled) Log.d("log", "getCertificate() response = $response")
            if (response == null) {
                viewModel.mutableDialogState.value = "Something went wrong"
            } else {
                viewModel.mutableDeleteState.value = response
            }
        } catch (e: Exception) {
            // localizedMessage may be null, so the dialog state can receive null here.
            viewModel.mutableDialogState.value = e.localizedMessage
        }
    } catch (e: Exception) {
        viewModel.mutableDialogState.value = e.localizedMessage
    }
}
