/*
 * Collects observeObvoLio(userOid) inside a coroutine and writes each emission into obvoLioState,
 * so readers of that state see the latest status until the flow ends or the scope is cancelled.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import obvolio.ObvoLioSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectFlowLambda(
    val passUseCase: ObvoLioSource,
    val userOid: String,
    val obvoLioState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        passUseCase.observeObvoLio(userOid).collectLatest { updatedStatus ->
            obvoLioState.value = updatedStatus
        }
    }
}
