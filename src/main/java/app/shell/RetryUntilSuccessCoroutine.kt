/*
 * Refreshes the session of a WebAppBridge up to three times and passes the auth data to the named
 * JavaScript callback on the main thread. When every attempt fails, it commits a SecurePreferences
 * edit and starts AuthActivity in a cleared task unless the context is finishing. It works like
 * retryLoadWithLoading but does not touch tokenUpdating and reads the activity from mContext.
 */
package app.shell

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.res.strings.SecurePreferences
import com.bumptech.glide.SessionData
import com.cysalix.eka.user.ui.activity.AuthActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/**
 * Must be called from a coroutine; any IOException from refreshSession or from three failed
 * attempts goes to the sign-in path.
 */
internal suspend fun retryUntilSuccess(bridge: WebAppBridge, callbackName: String) {
    try {
        var success = false
        // up to three attempts, stopping at the first successful refresh
        for (attempt in 0 until 3) {
            if (bridge.refreshSession()) {
                success = true
                break
            }
        }
        if (!success) {
            throw IOException()
        }
        withContext(Dispatchers.Main) {
            try {
                val authObject: JSONObject =
                    JSONObject(SessionData.authData())
                // The safe call skips loading when webView is null, and any exception from parsing
                // or loading is swallowed.
                bridge.webView?.loadUrl("javascript:$callbackName(" + authObject.toString() + ")")
            } catch (e: Exception) {
            }
        }
    } catch (e: IOException) {
        SecurePreferences.preferencesFactory.edit(ApplicationHolder.getInstance()).commit()
        withContext(Dispatchers.Main) {
            // Throws ClassCastException if mContext is not an AppCompatActivity.
            if (!(bridge.mContext as AppCompatActivity).isFinishing) {
                SecurePreferences.preferencesFactory.edit(ApplicationHolder.getInstance()).commit()
                val intent = Intent(ApplicationHolder.getInstance(), AuthActivity::class.java)
                // NEW_TASK lets the application context start the activity, and CLEAR_TASK removes
                // the existing back stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                ApplicationHolder.getInstance().startActivity(intent)
            }
        }
    }
}
