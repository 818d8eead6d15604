/*
 * Emits a ReferralState into the view model's _stateFlow whose referral response is built with
 * four null arguments.
 */
package abha.auth

import eka.care.uhi.data.remote.model.response.ReferralResponse
import eka.care.uhi.presentation.ui.state.ReferralState

class EmitReferralStateCoroutine(private val viewModel: ReferralViewModel) {
    suspend operator fun invoke() {
        viewModel._stateFlow.emit(
            ReferralState(
                referralResp = ReferralResponse(null, null, null, null),
            ),
        )
    }
}
