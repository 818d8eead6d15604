/*
 * Holds the UI state for a referral load: a loading flag, the received response and an error
 * message, each empty by default.
 */
package eka.care.uhi.presentation.ui.state

import androidx.annotation.Keep

import eka.care.uhi.data.remote.model.response.ReferralResponse

@Keep
data class ReferralState(
    val isLoading: Boolean = false,
    val referralResp: ReferralResponse? = null,
    val error: String? = null
)
