/*
 * Posts the claim list through the host's authRepositoryImpl; only a failure updates verifyState,
 * so success leaves it unchanged.
 */
package app.account

import app.request.PostClaimData
import app.ui.location.PostClaimDataState

class ListErrorLambda(
    private val host: ClaimViewModel,
    private val buckets: List<PostClaimData>
) {
    suspend operator fun invoke() {
            try {
                host.authRepositoryImpl.postClaimData(buckets)
            } catch (e: Exception) {
                host.verifyState.value = PostClaimDataState(error = "Something went wrong!")
            }
    }
}
