package abha.auth

import kotlinx.coroutines.CoroutineScope

/**
 * One request of an ABHA view model, run as the body of a coroutine that the view model launches
 * in its scope (launch(block = action)).
 */
interface Action : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke()

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
