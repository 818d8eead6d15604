/*
 * Runs a request and passes the redirect's Location header to the callback, or null for a
 * non-redirect or a failure.
 */
package app.account

import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun RedirectResolver(client: OkHttpClient, request: Request, callback: (String?) -> Unit) {
    try {
        // execute blocks the calling thread; there is no dispatcher switch here.
        val response = client.newCall(request).execute()
        response.close()
        if (response.isRedirect) {
            callback.invoke(response.header("Location"))
        } else {
            callback.invoke(null)
        }
    } catch (e: Exception) {
        callback.invoke(null)
    }
}
