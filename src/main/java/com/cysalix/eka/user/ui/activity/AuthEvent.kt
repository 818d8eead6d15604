package com.cysalix.eka.user.ui.activity

import android.content.Context
import app.account.ProfileViewModel

/** A finished sign-in that the login hub hands to LoginViewModel.onEvent. */
sealed interface AuthEvent {
    /** The web sign-in returned this authorization code. */
    data class ConnectEka(val code: String) : AuthEvent

    /** Google sign-in returned a server auth code, wrapped for the exchange. */
    data class GoogleAuth(
        val response: GoogleApiResponse,
        val context: Context,
        val sessionViewModel: ProfileViewModel
    ) : AuthEvent
}
