package app.files.viewmodel

import android.util.Log
import logging.LogConfig as DebugLog
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.model.response.DraleVioResp

internal class DraleVioJob(
    private val viewModel: FilesViewModel,
    private val request: DraleVioRequest,
) {
    suspend fun run() {
        try {
            val resp = viewModel.repository.syncGmail(request)
            val message: String? = "DraleVio  response = $resp"
            if (DebugLog.isEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            viewModel.loading.value = false
            // A failed sync posts the whole response to draleVioFailure; error is used only when
            // an exception is thrown.
            val failure = viewModel.draleVioFailure
            if (resp != null) {
                if (!resp.error.isNullOrEmpty()) {
                    failure.value = resp
                } else {
                    viewModel.draleVioResponse.value = resp
                }
            } else {
                // A null response becomes a DraleVioResp carrying a generic error, so
                // draleVioFailure observers always get the same type.
                failure.value = DraleVioResp(error = "Something went wrong")
            }
        } catch (e: Exception) {
            viewModel.loading.value = false
            viewModel.error.value = e.localizedMessage
        }
    }
}
