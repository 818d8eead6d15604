package network2

import android.os.Handler
import android.os.Looper
import app.callbacks.ErrorCode
import app.callbacks.ErrorCodeException
import auth.AuthRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this after a 401; returning a request retries the call with it, and returning null
 * hands the 401 back to the caller.
 */
class TokenAuthenticator(private val okHttpSetup: AuthRepository) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A 401 from the refresh call itself would otherwise start another refresh, looping
        // without end.
        if (response.request.url.encodedPath.endsWith("auth/refresh")) {
            // Halt refresh loop
            return null
        } else {
            // A 401 to a call already retried with renewed headers goes back to the caller, so a
            // server that keeps refusing ends the call instead of refreshing again and again.
            if (response.priorResponse?.code == 401) {
                return null
            }
            var requestTag = response.request.tag(RequestTag::class.java)

            // if the request tag is null, then consider it as ACCESS_TOKEN by default this
            // must be kept in sync with all ACCESS_TOKEN API calls. If a flow
            // appears that has different tags, based on what is expected,
            // adjustments can be made.
            if (requestTag == null) {
                requestTag = RequestTag.ACCESS_TOKEN
            }

            // Retry all 401 that use ACCESS_TOKEN strategy
            when (requestTag) {

                RequestTag.ACCESS_TOKEN -> {
                    // Get the request from the original response

                    val queryString = response.request.url.toString()
                    var newRequest: Request.Builder? = response.request.newBuilder()
                    // authenticate must return synchronously, so this blocks the OkHttp thread
                    // until the header update finishes.
                    val headers = runBlocking {
                        return@runBlocking updateHeadersIfNeeded(okHttpSetup, queryString)
                    }
                    if (headers != null) {
                        headers.forEach { header ->
                            newRequest?.header(
                                header.key, header.value
                            )
                        }
                    } else {
                        // The error is thrown on the main thread rather than inside this network
                        // call; the call itself gets null and ends with its 401.
                        Handler(Looper.getMainLooper()).post {
                            throw ErrorCodeException(ErrorCode.SEVEN)
                        }
                        newRequest = null
                    }
                    return newRequest?.build()
                }

                else -> {
                    // Requests with any other tag are never retried.
                    return null
                }
            }
        }
    }
}
