package auth

import android.os.Bundle
import app.analytics.AppUtils
import app.res.strings.SecurePreferences
import app.shell.ApplicationHolder
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import com.google.firebase.analytics.FirebaseAnalytics
import network2.ApiClientFactory
import org.json.JSONObject
import user.api.UserApi

/**
 * Renews the signed-in session; ApiClientFactory hands it to its interceptors as okHttpSetup, and
 * TokenAuthenticator asks it for new tokens after a 401.
 */
class AuthRepository {

    /**
     * Requests new session and refresh tokens, stores them and returns the new session token,
     * or null when the request did not succeed.
     */
    suspend fun refreshAuthSession(): String? {
        val context = ApplicationHolder.getContext()
        val tokenStore = SecurePreferences.preferencesFactory.getSecurePreferences(context)
        // Missing tokens become empty strings, so the request is still sent.
        val token = tokenStore.getSessionToken() ?: ""
        val refresh = tokenStore.getRefreshToken() ?: ""
        val request = AuthRefreshRequest(token, refresh)
        FirebaseAnalytics.getInstance(context).logEvent("refresh_token", Bundle())
        val api = ApiClientFactory.create("https://api.service.example/", 4, UserApi::class.java)
        val response = api.refreshAuth(request)
        if (response.isSuccessful) {
            val body = response.body() as AuthRefreshResponse?
            if (body != null) {
                val sessionToken = body.sessionToken
                // Empty tokens from a successful response are reported, but they are still
                // stored and returned.
                if (body.sessionToken.length == 0 || body.refreshToken.length == 0) {
                    // Only the token lengths are reported, never the token values
                    val event = JSONObject().put("type", "refresh")
                    event.put("session", body.sessionToken.length)
                    event.put("refresh", body.refreshToken.length)
                    AppUtils.trackEvent(context, "app_logout", event)
                }
                SecurePreferences.saveTokens(tokenStore, body.sessionToken, body.refreshToken)
                FirebaseAnalytics.getInstance(context).logEvent("refresh_token_success", Bundle())
                return sessionToken
            }
        }
        // Reached when the call failed or returned no body.
        return null
    }
}
