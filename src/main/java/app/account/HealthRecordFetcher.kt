package app.account

import android.util.Log
import app.user.api.healthRecordByIdCall
import hr.T_2
import kotlinx.coroutines.withContext

internal suspend fun HealthRecordFetcher(
    viewModel: ScreenStateViewModel,
    patientId: String,
    recordId: String,
) {
    try {
        val result = withContext(T_2.b) {
            // The call runs in the T_2.b context.
            healthRecordByIdCall(viewModel.requests, patientId, recordId)
        }
        try {
            if (debugLogEnabled) Log.d("log", "health record response = $result")
            // A null result gets the generic text. Otherwise the record goes to mutableAbhaState.
            // Exception messages may be null.
            if (result == null) {
                viewModel.mutableDialogState.value = "Something went wrong"
            } else {
                viewModel.mutableAbhaState.value = result
            }
        } catch (e: Exception) {
            viewModel.mutableDialogState.value = e.localizedMessage
        }
    } catch (e: Exception) {
        viewModel.mutableDialogState.value = e.localizedMessage
    }
}
