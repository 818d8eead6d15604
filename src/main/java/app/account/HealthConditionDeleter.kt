/*
 * Decodes a URL-encoded address, sends a delete-condition call with it on the IO dispatcher, and
 * reports the outcome on the view model. Every path ends with mutableLoginState false. A
 * response's status goes to mutableProfileState, while a null response or an exception puts a
 * message in mutableDialogState.
 */
package app.account

import android.util.Log
import logging.LogConfig.debugLogEnabled
import app.user.api.HealthRecordCall
import kotlinx.coroutines.Dispatchers
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.withContext

internal suspend fun HealthConditionDeleter(encodedUrl: String, viewModel: ScreenStateViewModel) {
    try {
        // For example, "a%2Fb" decodes to "a/b". A malformed escape such as "%zz" throws and lands
        // in the outer catch.
        val data = URLDecoder.decode(encodedUrl, StandardCharsets.UTF_8.toString())
        if (debugLogEnabled) Log.d("log", "decodedUrl = $data")
        // The call runs in the Dispatchers.IO context. State is updated afterwards in the caller's context.
        val response = withContext(Dispatchers.IO) {
            HealthRecordCall(viewModel.requests, data).execute()
        }
        try {
            if (debugLogEnabled) Log.d("log", "delete health condition response = $response")
            // mutableLoginState is cleared before the response is inspected, so it is false on the
            // success path as well.
            viewModel.mutableLoginState.value = false
            if (response == null) {
                viewModel.mutableDialogState.value = "Something went wrong"
            } else {
                // A response with a null status is recorded as "error".
                viewModel.mutableProfileState.value = response.status ?: "error"
            }
        } catch (e: Exception) {
            viewModel.mutableLoginState.value = false
            viewModel.mutableDialogState.value = e.localizedMessage
        }
    } catch (e: Exception) {
        // Each catch repeats the reset because an exception skips the one above.
        viewModel.mutableLoginState.value = false
        viewModel.mutableDialogState.value = e.localizedMessage
    }
}
