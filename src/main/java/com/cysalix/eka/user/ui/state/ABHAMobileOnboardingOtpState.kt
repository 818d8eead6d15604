package com.cysalix.eka.user.ui.state

import androidx.annotation.Keep
import com.cysalix.eka.user.model.response.ABHALoginGenerateOtpResp

@Keep
data class ABHAMobileOnboardingOtpState(
    val isLoading: Boolean = false,
    val resp: ABHALoginGenerateOtpResp? = null,
    val error: String? = null
)
