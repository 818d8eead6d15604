// Parts that R8 merged into ActionHandler and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kind 21 (launch an IntentSender through download.LauncherRegistry, a type in no file): no ActionHandler(21) is built.
package app.assessment.ui2

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import download.LauncherRegistry

class ActionHandlerUncalled(val id: Int) : (Any?) -> Any {
    override fun invoke(option: Any?): Any {
        return when (id) {
            21 -> {
                val pendingIntent = option as IntentSender
                val pendingIntentRequest = IntentSenderRequest.Builder(pendingIntent).build()
                // When no launcher is registered, the request is dropped and Unit is still
                // returned.
                val holder = LauncherRegistry.current
                holder?.let {
                    (it.i as ActivityResultLauncher<IntentSenderRequest>).launch(pendingIntentRequest)
                }
                Unit
            }
            else -> Unit
        }
    }
}
