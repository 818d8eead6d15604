package com.cysalix.eka.user.ui.activity

/** What a finished Google sign-in hands on for the server exchange. */
data class GoogleApiResponse(
    val adapterOs: String,
    val authorization: GoogleAuth,
    val partnerId: String,
    val userAgent: String
)

/** The server auth code Google returned, as an OAuth authorization-code grant. */
data class GoogleAuth(
    val grant: String,
    val grantType: String,
    val redirectUri: String
)
