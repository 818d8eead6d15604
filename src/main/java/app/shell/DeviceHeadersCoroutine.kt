/*
 * Refreshes the auth session and, only when a non-blank token comes back, returns the shared
 * request headers plus a device-id entry. That entry holds the Android ID, or an empty string if
 * reading it throws. Otherwise the result is null.
 */
package app.shell

import android.provider.Settings
import auth.AuthRepository
import com.bumptech.glide.HeaderFactory

class DeviceHeadersCoroutine(private val repository: AuthRepository, val url: String) {
    suspend operator fun invoke(): HashMap<String, String >? {
        val token = repository.refreshAuthSession()
        return if (token != null && !token.isBlank()) {
            val context = ApplicationHolder.instance
            val getDeviceId = try {
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                ""
            }
            val headers = HeaderFactory.buildHeaders()
            headers["device-id"] = getDeviceId
            headers
        } else null
    }
}
