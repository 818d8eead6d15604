package app.files.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.LogConfig as DebugLog
import com.cysalix.eka.files.model.request.DraleVioRequest

internal class OnDemandDraleVioJob(
    private val viewModel: FilesViewModel,
    private val request: DraleVioRequest,
) {
    suspend fun run() {
        try {
            val resp = viewModel.uploadRepo.onDemandDraleVio(request)
            val message: String? = "onDemandDraleVio  response = $resp"
            if (DebugLog.isEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            // Loading is cleared before the result is checked, so every outcome that does not
            // throw ends loading, and the catch clears it too.
            viewModel.getLoading.value = false
            if (resp != null) {
                // A response with a non-empty error goes to error, never to draleVioResponse.
                if (!resp.error.isNullOrEmpty()) {
                    viewModel.getErrors.value = resp.error
                } else {
                    viewModel.getSuccess.value = resp
                }
            } else {
                viewModel.getErrors.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.getLoading.value = false
            viewModel.getErrors.value = e.localizedMessage
        }
    }
}

/** The options sheet's sync now: asks for an on-demand sync of the account in the view model's scope. */
fun FilesViewModel.onDemandDraleVio(request: DraleVioRequest) {
    viewModelScope.launch { OnDemandDraleVioJob(this@onDemandDraleVio, request).run() }
}
