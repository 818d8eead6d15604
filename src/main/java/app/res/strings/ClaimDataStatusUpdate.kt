/*
 * Suspend callable that fetches the current user's claim record and records in the AppBridge
 * store, under claimDataAvailable, whether the claim count differs from zero.
 */
package app.res.strings

import app.base.AppBridge
import com.cysalix.eka.user.ClaimDataWorker
import kotlinx.coroutines.CoroutineScope
import user.api.UserApi

class ClaimDataStatusUpdate(private val repository: UserApi, private val worker: ClaimDataWorker) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uuid = UserSession.userData?.uuid ?: ""

        val response = repository.fetchClaim(uuid)
        (worker.applicationContext as AppBridge).setValue("claimDataAvailable", !(response.body()?.getNumClaims() == 0))
    }
}
