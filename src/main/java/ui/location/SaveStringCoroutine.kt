package ui.location

import app.scaffold.MessageHost
import app.scaffold.ScreenScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [errorMsg] through the scaffold's message host.
 */
class SaveStringCoroutine(
    private val state: ScreenScaffoldState,
    private val errorMsg: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The text is captured at construction, so each instance always shows the same message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        MessageHost.show(state.messageHost, errorMsg)
    }
}
