/*
 * Starts navigation through the AppBridge found on the application context. The bridge gets a
 * route name and a JSON payload, and returns the intent to a LauncherResultCallback that hands it
 * to the launcher. Kind 0 asks for "create_profile" with update_profile false. Kind 1 asks for the
 * same route with update_profile true, and any other kind asks for "language" with an empty
 * payload.
 */
package app.home

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import app.base.AppBridge
import org.json.JSONObject

/**
 * The application context must implement AppBridge, or the cast throws before any intent is
 * requested.
 */
class NavigationIntentAction(
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val ctx = context
                val ref = ctx.applicationContext
                val bridge = ref as AppBridge
                val payload = JSONObject()
                payload.put("update_profile", false)
                val callback = LauncherResultCallback(launcher, 0)
                bridge.getNavigationIntent(ctx, "create_profile", payload, callback)
            }
            1 -> {
                val ctx = context
                val ref = ctx.applicationContext
                val bridge = ref as AppBridge
                val payload = JSONObject()
                payload.put("update_profile", true)
                // Callback kind 2 sets the intent's flags to CLEAR_TOP plus SINGLE_TOP before
                // launching, unlike the unchanged launches in the other two branches.
                val callback = LauncherResultCallback(launcher, 2)
                bridge.getNavigationIntent(ctx, "create_profile", payload, callback)
            }
            else -> {
                val ctx = context
                val ref = ctx.applicationContext
                val bridge = ref as AppBridge
                val payload = JSONObject()
                val callback = LauncherResultCallback(launcher, 1)
                bridge.getNavigationIntent(ctx, "language", payload, callback)
            }
        }
    }
}
