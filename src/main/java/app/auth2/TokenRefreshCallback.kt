package app.auth2

/** Told when the session's token has been refreshed (the "com.cysalix.eka.token_refreshed" broadcast). */
interface TokenRefreshCallback {
    fun onTokenRefreshed()
}
