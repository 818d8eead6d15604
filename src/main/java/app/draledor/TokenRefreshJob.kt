/*
 * Waits 300 ms and emits StatelessAlpha, then reads the stored refresh and session tokens, using
 * empty strings for missing ones, and starts an AuthRefreshFlow whose states go to
 * handleAuthRefreshResult.
 */
package app.draledor

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.health.StatelessAlpha
import logging.LogConfig
import app.res.strings.SecurePreferences
import obvolio.AuthRefreshFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal suspend fun ObvoLioViewModel.runTokenRefresh() {
    // Cancelling refreshJob during this delay stops the refresh before any event or request.
    delay(300)
    eventFlow.emit(StatelessAlpha.INSTANCE)
    if (LogConfig.isLoggingEnabled) {
        Log.d("TOKEN-REFRESH", "onJwtUpdateAvailable")
    }

    val securePreferences = SecurePreferences.preferencesFactory.getSecurePreferences(application)
    val refreshToken = securePreferences.getRefreshToken() ?: ""
    val sessionToken = securePreferences.getSessionToken() ?: ""

    val authFlow = AuthRefreshFlow(
        userRepository = userRepository,
        sessionToken = sessionToken,
        refreshToken = refreshToken,
    )

    // Launched as a separate child of viewModelScope, so this function returns at once and the
    // collection keeps running after refreshJob completes.
    viewModelScope.launch {
        flow { authFlow.collectAuthRefresh(this) }.collect { refreshState -> handleAuthRefreshResult(refreshState) }
    }
}
