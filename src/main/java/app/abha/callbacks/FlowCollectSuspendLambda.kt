package app.abha.callbacks

import v0.x1_2

/**
 * Only forwards to c() and suspends for as long as that call does.
 */
suspend fun FlowCollectSuspendLambda(stateFlow: x1_2) {
    stateFlow.c()
}
