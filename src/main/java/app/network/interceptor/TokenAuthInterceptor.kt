/*
 * Attaches the stored token as the auth header, blocking the OkHttp thread with runBlocking while
 * the suspending lookup runs; a null or empty token leaves the request unchanged.
 */
package app.network.interceptor

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.continuations.ResumeHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class TokenAuthInterceptor(
    private val tokenStorage: ResumeHandler,
    appConfig: FirebaseRemoteConfig
) : AuthInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val token = runBlocking {
            tokenStorage.getToken()
        }

        if (!token.isNullOrEmpty()) {
            request.addHeader("auth", token)
        }
        return chain.proceed(request.build())
    }
}
