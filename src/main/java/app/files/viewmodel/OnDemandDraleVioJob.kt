package app.files.viewmodel

import android.util.Log
import logging.LogConfig as DebugLog
import com.cysalix.eka.files.model.request.DraleVioRequest

internal class OnDemandDraleVioJob(
    private val viewModel: FilesViewModel,
    private val request: DraleVioRequest,
) {
    suspend fun run() {
        try {
            val resp = viewModel.repository.onDemandDraleVio(request)
            val message: String? = "onDemandDraleVio  response = $resp"
            if (DebugLog.isEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            // Loading is cleared before the result is checked, so every outcome that does not
            // throw ends loading, and the catch clears it too.
            viewModel.loading.value = false
            if (resp != null) {
                // A response with a non-empty error goes to error, never to draleVioResponse.
                if (!resp.error.isNullOrEmpty()) {
                    viewModel.error.value = resp.error
                } else {
                    viewModel.draleVioResponse.value = resp
                }
            } else {
                viewModel.error.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.loading.value = false
            viewModel.error.value = e.localizedMessage
        }
    }
}
