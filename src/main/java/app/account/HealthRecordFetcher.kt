/*
 * Fetches one health record by patient and record id on the IO dispatcher. The record goes to
 * mutableAbhaState; a null result or any exception puts a message in mutableDialogState instead.
 * getConditionsList starts this fetch in viewModelScope, so it stops when the view model is
 * cleared.
 */
package app.account

import android.util.Log
import logging.LogConfig.debugLogEnabled
import app.user.api.HealthRecordByIdCall
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun HealthRecordFetcher(
    viewModel: ScreenStateViewModel,
    patientId: String,
    recordId: String,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            // The call runs in the Dispatchers.IO context.
            HealthRecordByIdCall(viewModel.requests, patientId, recordId).execute()
        }
        // This inner try covers only the logging and state writes; request failures go to the
        // outer catch.
        try {
            if (debugLogEnabled) Log.d("log", "health record response = $result")
            if (result == null) {
                viewModel.mutableDialogState.value = "Something went wrong"
            } else {
                viewModel.mutableAbhaState.value = result
            }
        } catch (e: Exception) {
            viewModel.mutableDialogState.value = e.localizedMessage
        }
    } catch (e: Exception) {
        // localizedMessage may be null, leaving a null dialog message.
        viewModel.mutableDialogState.value = e.localizedMessage
    }
}

/** Starts the fetch of the condition list (GET v1/health-record) that the medical conditions screen asks for. */
fun ScreenStateViewModel.getConditionsList(recordName: String, saId: String) {
    // Arguments pass by position: recordName becomes patientId and saId becomes recordId.
    viewModelScope.launch { HealthRecordFetcher(this@getConditionsList, recordName, saId) }
}
