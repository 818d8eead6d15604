/*
 * Adds the headers from HeaderFactory and a device-id header holding the Android ID to every
 * outgoing request. intercept copies the request, takes the map from buildHeaders and proceeds
 * with the rebuilt request. If reading the ID throws, device-id keeps its initial value.
 */
package network2

import android.provider.Settings
import app.shell.ApplicationHolder
import auth.AuthRepository
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(private val okHttpSetup: AuthRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val queryString = originalRequest.url.toString()

        val requestBuilder = originalRequest.newBuilder()

        val headers = buildHeaders(queryString)

        // addHeader appends rather than replaces, so a header already on the request gets a second
        // value.
        headers.forEach { header ->
            requestBuilder.addHeader(
                header.key, header.value
            )
        }

        return chain.proceed(requestBuilder.build())
    }

    private fun buildHeaders(url: String): Map<String, String> {
        var deviceId = ""
        try {
            deviceId = Settings.Secure.getString(
                ApplicationHolder.getInstance()
                    ?.contentResolver, Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            // The header is sent with an empty device id
        }

        val headers: HashMap<String, String> = com.bumptech.glide.HeaderFactory.buildHeaders()
        // This is written after the factory map is built, so it overrides any device-id entry that
        // map already holds.
        headers["device-id"] = deviceId
        return headers
    }
}
