// Parts that R8 merged into TaskRunnable and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.callbacks

import android.app.Activity
import app.webbridge.AbhaWebBridge
import app.webbridge.AppWebBridge
import handlers.IntValueHandler

class TaskRunnableUncalled(val target: Any, val arg: Int, val kind: Int) {

    fun run() {
        when (kind) {
            6 -> {
                val activityRef = (target as AppWebBridge).context
                val activity: Activity? =
                    if (activityRef is Activity) activityRef else null
                // arg is used as the status bar color. Nothing happens when the context is not an
                // Activity or has no window.
                activity?.window?.statusBarColor = arg
            }

            7 -> {
                val activityRef = (target as AbhaWebBridge).context
                val activity: Activity? =
                    if (activityRef is Activity) activityRef else null
                activity?.window?.statusBarColor = arg
            }

            15 -> (target as IntValueHandler).handle(arg)
        }
    }
}
