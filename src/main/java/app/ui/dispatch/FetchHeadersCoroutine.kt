package app.ui.dispatch

import app.core.HolderItem
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

// Refreshes the stored access token and returns the auth headers, or null when no token is available.
internal fun fetchHeaders(session: HolderItem, url: String): Map<String, String>? {

    return runBlocking(EmptyCoroutineContext) {
        val storedAccessToken = session.tokenProvider?.fetchToken()

        session.tertiary = storedAccessToken ?: session.tertiary

        if (storedAccessToken != null && !storedAccessToken.isBlank()) {
            session.buildAuthHeaders(url)
        } else {
            null
        }
    }
}
