/*
 * Calls listener.onTokenRefreshed on every broadcast it receives, without reading the intent.
 */
package app.auth2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TokenRefreshReceiver(val listener: TokenRefreshCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        listener.onTokenRefreshed()
    }

}
