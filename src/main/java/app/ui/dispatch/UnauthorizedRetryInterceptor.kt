/*
 * Retries a 401 once with fresh headers, holding a lock on the interceptor while it does so. If no
 * headers are available, it returns the original 401 and posts session expiry to the main thread.
 * While isRefreshing is set, a completion is queued in pendingRequests and the request still
 * proceeds. After a successful refresh the queue runs with the rebuilt request and is then
 * emptied.
 */
package app.ui.dispatch

import android.os.Handler
import android.os.Looper
import app.core.HolderItem

class UnauthorizedRetryInterceptor(val session: HolderItem) : okhttp3.Interceptor {
    val pendingRequests = mutableListOf<(okhttp3.Request) -> Unit>()
    var isRefreshing = false

    /**
     * Uses header(), which replaces values of the same name. Returns null when fetchHeaders finds
     * no usable token.
     */
    fun addHeaders(builder: okhttp3.Request.Builder,url : String): okhttp3.Request.Builder? {
        val session = session
        val headers = fetchHeaders(session, url)
        if (headers != null) {
            headers.forEach { (key, value) -> builder.header(key, value) }
            return builder
        } else {
            Handler(Looper.getMainLooper()).post {
                session.onSessionExpired()
            }
            return null
        }
    }

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()

        synchronized(this) {
            if (isRefreshing) {
                val completion: (okhttp3.Request) -> Unit =
                { request ->
                    chain.proceed(request)
                }
                pendingRequests.add(completion)
                return chain.proceed(originalRequest)
            }

            val response = chain.proceed(originalRequest)

            // isRefreshing is reset on both branches, so a failed refresh does not leave later
            // calls queueing.
            if (response.code == 401) {
                isRefreshing = true

                val url = originalRequest.url.toString()
                val newRequestBuilder = originalRequest.newBuilder()
                val newHeaders = addHeaders(newRequestBuilder, url)
                if (newHeaders != null) {
                    pendingRequests.forEach { it(newHeaders.build()) }
                    pendingRequests.clear()
                    isRefreshing = false
                    // Closes the 401 response to release its connection before the request is sent
                    // again.
                    response.close()
                    return chain.proceed(newHeaders.build())
                }else {
                    isRefreshing = false
                    return response
                }
            }

            return response
        }
    }
}
