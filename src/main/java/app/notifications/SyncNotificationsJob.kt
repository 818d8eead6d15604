/*
 * Asks the application object, cast to AppBridge, to sync notifications; a null context or a
 * non-AppBridge application makes the cast throw.
 */
package app.notifications

import android.content.Context
import app.base.AppBridge
import kotlinx.coroutines.CoroutineScope

class SyncNotificationsJob(private val context: Context?) {
    suspend fun run(scope: CoroutineScope) {
        (context?.applicationContext as AppBridge).syncNotifications()
    }
}
