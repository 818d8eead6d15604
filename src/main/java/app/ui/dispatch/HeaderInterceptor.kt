/*
 * Adds the session's auth headers, built for each request's full URL, before passing the request
 * on. addHeader appends, so any header of the same name that is already there stays as well.
 */
package app.ui.dispatch

import app.core.HolderItem

class HeaderInterceptor(val session: HolderItem) : okhttp3.Interceptor{

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.toString()
        val newRequest = originalRequest.newBuilder().apply {
            session.buildAuthHeaders(url).forEach { (key, value) ->
                addHeader(key, value)
            }
        }.build()

        return chain.proceed(newRequest)
    }
}
