/*
 * Suspends in showSnackbar until that snackbar is dismissed or acted on, and never uses the passed
 * scope.
 */
package ui.location

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [errorMsg] through the scaffold's snackbar host.
 */
class SaveStringCoroutine(
    private val state: ScaffoldState,
    private val errorMsg: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.snackbarHostState.showSnackbar(errorMsg)
    }
}
