package network2

import app.shell.DeviceHeadersCoroutine
import auth.AuthRepository

/**
 * Renews the session through [okHttpSetup] and returns the headers to retry a call to [url] with,
 * or null when no session token could be had.
 */
suspend fun updateHeadersIfNeeded(okHttpSetup: AuthRepository, url: String): HashMap<String, String>? =
    DeviceHeadersCoroutine(okHttpSetup, url)()
