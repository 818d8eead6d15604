/*
 * Loads all notifications from the view model's repository: a non-empty list is published wrapped
 * in NotificationsData, while null or empty publishes ChatStatusOnline.
 */
package app.obvolio

import app.messaging.ChatStatusOnline
import app.messaging.NotificationsData

class NotificationsLoadJob(private val viewModel: NotificationViewModel) {
    suspend fun run() {
        val notifications = viewModel.repository.getAllNotifications()
        if (!notifications.isNullOrEmpty()) {
            val data = NotificationsData(notifications)
            viewModel.notificationsState.value = data
        } else {
            viewModel.notificationsState.value = ChatStatusOnline.INSTANCE
        }
    }
}
