/*
 * Any construction throws IllegalStateException from init, so no instance returns.
 */
package chat

import android.app.Application

class ChatViewModel(
    app: Application
) : androidx.lifecycle.ViewModel() {

    init {
        throw IllegalStateException("Chat Init configuration not initialized")
    }
}
