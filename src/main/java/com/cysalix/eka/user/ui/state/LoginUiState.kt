/*
 * Immutable snapshot of login state: a loading flag, the init and verify responses, network
 * availability, an error message, and a magicLinkSuccess that stays null until a result is known.
 */
package com.cysalix.eka.user.ui.state

import androidx.annotation.Keep
import com.cysalix.eka.user.model.response.AuthInitResponse
import com.cysalix.eka.user.model.response.AuthVerifyResponse as VerifyOTPResponse

@Keep
data class LoginUiState(
    val isLoading: Boolean = false,
    val loginResponse: AuthInitResponse? = null,
    val verifyResponse: VerifyOTPResponse? = null,
    val isNetworkAvailable: Boolean = true,
    val error: String? = null,
    val magicLinkSuccess: Boolean? = null
)
