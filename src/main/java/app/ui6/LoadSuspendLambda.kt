/*
 * Suspend block that, when run in a coroutine, calls load on the given RefreshController and
 * returns when that call returns.
 */
package app.ui6

import app.refresh.RefreshController
import kotlinx.coroutines.CoroutineScope

class LoadSuspendLambda(val refreshController: RefreshController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        refreshController.load()
    }
}
