/*
 * Loads the claims for ref, saves them as the host's claim flow and then resets claimState, or
 * sets an error state if any step throws.
 */
package app.account

import app.ui.location.GetClaimDataState
import claim.ClaimFlowState
import claim.ClaimFlowStep

class ClaimErrorLambda(
    private val host: ClaimViewModel,
    private val ref: String
) {
    suspend operator fun invoke() {
            try {
                // The fetched claims become the flow's open steps; a failure sets the error instead.
                val claims = host.authRepositoryImpl.getClaimData(ref)?.getClaims().orEmpty()
                host.saveClaimData(ClaimFlowState(claims.mapTo(mutableListOf()) { ClaimFlowStep(claim = "$it") }))
                // A default state with no error is set only after the save has run.
                host.claimState.value = GetClaimDataState()
            } catch (e: Exception) {
                host.claimState.value = GetClaimDataState(error = "Something went wrong!")
            }
    }
}
