/*
 * Holds the mobile-login OTP request's UI state: a loading flag, its response and an error
 * message, all idle by default.
 */
package com.cysalix.eka.user.ui.state

import androidx.annotation.Keep
import eka.care.uhi.data.remote.model.response.ABHALoginGenerateOtpResp

@Keep
data class ABHAMobileOnboardingOtpState(
    val isLoading: Boolean = false,
    val resp: ABHALoginGenerateOtpResp? = null,
    val error: String? = null
)
