package app.home2

import F0.d0_2
import android.content.Context
import app.pridetix.ZaldeLinUiState
import app.resources7.ResourceIds
import v0.R1_2

suspend fun showErrorSnackbar(
    scaffoldState: R1_2,
    context: Context,
    uiState: d0_2<ZaldeLinUiState>,
) {
    // Falls back to the generic error text when the state carries no error message.
    scaffoldState.snackbarHostState.showSnackbar(
        uiState.value.error ?: context.getString(ResourceIds.common_error_msg)
    )
}
