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
            val resp = viewModel.uploadRepo.syncGmail(request)
            val message: String? = "DraleVio  response = $resp"
            if (DebugLog.isEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            viewModel.getLoading.value = false
            // A failed sync posts the whole response to records; getErrors is used only when
            // an exception is thrown.
            val failure = viewModel.records
            if (resp != null) {
                if (!resp.error.isNullOrEmpty()) {
                    failure.value = resp
                } else {
                    viewModel.getSuccess.value = resp
                }
            } else {
                // A null response becomes a DraleVioResp carrying a generic error, so
                // records observers always get the same type.
                failure.value = DraleVioResp(error = "Something went wrong")
            }
        } catch (e: Exception) {
            viewModel.getLoading.value = false
            viewModel.getErrors.value = e.localizedMessage
        }
    }
}
