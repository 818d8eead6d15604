/*
 * Holds the Truecaller access-token request's UI state: a loading flag, its response and an error
 * message, all idle by default.
 */
package com.cysalix.eka.user.ui.state

import androidx.annotation.Keep
import com.cysalix.eka.user.model.response.TruecallerAccessTokenResp

@Keep
data class TruecallerAccessTokenState(
    val isLoading: Boolean = false,
    val truecallerAccessTokenResp: TruecallerAccessTokenResp? = null,
    val error: String? = null
)
