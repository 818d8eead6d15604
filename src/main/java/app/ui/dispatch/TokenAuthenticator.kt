/*
 * Answers OkHttp 401 challenges by replaying the request with headers from fetchHeaders. When no
 * token comes back, it posts onSessionExpired to the main thread and gives up.
 */
package app.ui.dispatch

import android.os.Handler
import android.os.Looper
import app.core.HolderItem

class TokenAuthenticator(val session: HolderItem) : okhttp3.Authenticator {

    override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? {
        val originalRequest = response.request
        // Returning null stops the retry, so a rejected refresh call cannot trigger another
        // refresh.
        if (originalRequest.url.encodedPath.endsWith("auth/refresh")) {
            return null
        }

        // A prior 401 means this request was already replayed with new headers and was rejected
        // again.
        if (response.priorResponse?.code == 401) {
            Handler(Looper.getMainLooper()).post {
                session.onSessionExpired()
            }
            return null
        }

        // Untagged requests default to ACCESS_TOKEN, so only a tag with another value opts out.
        val retryPref = originalRequest.tag(AadhaarViewModel::class.java) ?: AadhaarViewModel.ACCESS_TOKEN
        if (retryPref == AadhaarViewModel.ACCESS_TOKEN) {
            val url = originalRequest.url.toString()
            val newRequestBuilder = originalRequest.newBuilder()
            val headers = fetchHeaders(session, url)
            if (headers != null) {
                headers.forEach { (key, value) -> newRequestBuilder.header(key, value) }
            } else {
                Handler(Looper.getMainLooper()).post {
                    session.onSessionExpired()
                }
                return null
            }

            return newRequestBuilder.build()
        }

        return null
    }
}
