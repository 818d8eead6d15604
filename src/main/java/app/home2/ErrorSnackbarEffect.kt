/*
 * Shows the UI state's error text in the scaffold's snackbar, or the common error string when
 * error is null, suspending until the snackbar is dismissed.
 */
package app.home2

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import app.pridetix.ZaldeLinUiState
import app.resources7.ResourceIds

suspend fun showErrorSnackbar(
    scaffoldState: ScaffoldState,
    context: Context,
    uiState: MutableState<ZaldeLinUiState>,
) {
    scaffoldState.snackbarHostState.showSnackbar(
        uiState.value.error ?: context.getString(ResourceIds.common_error_msg)
    )
}
