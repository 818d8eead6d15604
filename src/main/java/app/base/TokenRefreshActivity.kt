/*
 * Gives every subclass a broadcast receiver for the token-refreshed action for as long as the
 * activity exists. The receiver calls back into the activity through TokenRefreshCallback, and
 * onDestroy needs the receiver that onCreate created.
 */
package app.base

import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.auth2.TokenRefreshCallback
import base.BaseActivity
import app.auth2.TokenRefreshReceiver

abstract class TokenRefreshActivity : BaseActivity(),
    TokenRefreshCallback {
    private lateinit var receiver: TokenRefreshReceiver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver = TokenRefreshReceiver(this)
        val filter = IntentFilter("com.cysalix.eka.token_refreshed")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    open fun setPassBottomSheetState(enabled: Boolean) {
        // No-op by default; subclasses may override.
    }
}
