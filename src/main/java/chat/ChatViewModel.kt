package chat

import android.app.Application

/**
 * Construction always throws, so callers never receive an instance.
 */
class ChatViewModel(
    app: Application
) : androidx.lifecycle.a_2() {

    init {
        throw IllegalStateException("Chat Init configuration not initialized")
    }
}
