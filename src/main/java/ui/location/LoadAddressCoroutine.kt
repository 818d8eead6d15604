package ui.location

import app.checkout2.AddressSaveError
import app.checkout2.AddressSaveState
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the message of a failed [AddressSaveState] through the scaffold's snackbar host.
 */
class LoadAddressCoroutine(
    private val state: ScaffoldState,
    private val error: AddressSaveState?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // error must be an AddressSaveError. Null or any other state throws ClassCastException
        // before anything is shown.
        val errorMsg = (error as AddressSaveError).message

        state.snackbarHostState.showSnackbar(errorMsg)
    }
}
