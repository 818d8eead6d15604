/*
 * Suspend block that shows a failed-upload snackbar after a short delay and starts a record sync
 * when its action is tapped.
 */
package app.ui6

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.records.ui2.RecordsUiKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UploadFailureSnackbarCoroutine(
    val failedCount: Int,
    val snackbarHostState: SnackbarHostState,
    val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A count of zero or less shows nothing.
        if (failedCount <= 0) return
        delay(100L)
        // Because the duration is indefinite, this suspends until the user taps Try again or
        // dismisses the snackbar; a count of 3 reads "3 files failed to upload!".
        val action = snackbarHostState.showSnackbar(
            message = "$failedCount files failed to upload!",
            actionLabel = "Try again",
            withDismissAction = true,
            duration = SnackbarDuration.Indefinite
        )
        when (action) {
            SnackbarResult.ActionPerformed -> RecordsUiKt.syncRecords(context)
            SnackbarResult.Dismissed -> {}
        }
    }
}
