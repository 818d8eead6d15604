package app.abha.callbacks

import androidx.compose.material.ModalBottomSheetState

/**
 * Only forwards to show() and suspends for as long as that call does.
 */
suspend fun FlowCollectSuspendLambda(stateFlow: ModalBottomSheetState) {
    stateFlow.show()
}
