/*
 * Adds fixed device and client headers to every request passing through this OkHttp interceptor,
 * then hands the rebuilt request on down the chain. The values come from the secure settings,
 * remote config and the locale provider on each call, so changes show up on the next request.
 */
package app.network.interceptor

import android.annotation.SuppressLint
import android.provider.Settings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.config.LocaleProvider
import app.device.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which adds the device and client header params to each request
 */
internal class DeviceHeaderInterceptor(
    private val deviceConfig: DeviceInfo,
    private val appConfig: FirebaseRemoteConfig,
    private val locale: LocaleProvider,
) : HeaderInterceptor {

    /**
     * HardwareIds lint is suppressed because the device-id header reads ANDROID_ID from
     * Settings.Secure.
     */
    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        with(request) {
            // addHeader appends rather than replaces, so a header with the same name already set
            // upstream is sent twice.
            addHeader(
                "device-id",
                Settings.Secure.getString(
                    deviceConfig.context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            addHeader("version", appConfig.getVersionCode().toString())
            addHeader("client-locale", locale.languageCode)
            addHeader("client-id", "androidp")
            addHeader("android", "android")
        }
        return chain.proceed(request.build())
    }
}
