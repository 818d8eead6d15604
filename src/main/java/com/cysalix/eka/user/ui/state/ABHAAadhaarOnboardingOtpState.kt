/*
 * Holds the Aadhaar OTP request's UI state: a loading flag, its response and an error message, all
 * idle by default.
 */
package com.cysalix.eka.user.ui.state

import androidx.annotation.Keep
import com.cysalix.eka.user.model.response.AadhaarGenerateOtpResp

@Keep
data class ABHAAadhaarOnboardingOtpState(
    val isLoading: Boolean = false,
    val resp: AadhaarGenerateOtpResp? = null,
    val error: String? = null
)
