/*
 * Each run builds a StateObserver2 over the state holder and the selected document-type state. It
 * then passes that observer to collectAsState with the given CollectorState, wrapped in
 * AbhaSuccessRunnable with false and null.
 */
package app.gartelin

import androidx.compose.runtime.MutableState
import app.composekit.ComposeStateHolder
import app.gestures.AbhaSuccessRunnable
import app.input.CollectorState
import androidx.compose.runtime.collectAsState

class DocumentCollectCoroutine(
    val stateHolder: ComposeStateHolder,
    val documentTypeState: MutableState<String?>,
) : suspend (CollectorState) -> Unit {

    override suspend fun invoke(p1: CollectorState) {
        val observer = StateObserver2(stateHolder, documentTypeState)
        collectAsState(p1, AbhaSuccessRunnable(false, observer, null))
    }
}
