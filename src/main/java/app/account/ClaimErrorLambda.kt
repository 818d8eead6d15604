package app.account

import app.ui.location.GetClaimDataState

class ClaimErrorLambda(
    private val host: ClaimViewModel,
    private val ref: String
) {
    suspend operator fun invoke() {
            try {
                // The returned data is not used here; only a failure updates claimState.
                host.authRepositoryImpl.getClaimData(ref)
            } catch (e: Exception) {
                host.claimState.value = GetClaimDataState(error = "Something went wrong!")
            }
    }
}
