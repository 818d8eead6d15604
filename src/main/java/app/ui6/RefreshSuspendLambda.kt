/*
 * Suspend block that, when run in a coroutine, calls refresh on the given RefreshController and
 * ends when that call ends.
 */
package app.ui6

import app.refresh.RefreshController
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(val refreshController: RefreshController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        refreshController.refresh()
    }
}
