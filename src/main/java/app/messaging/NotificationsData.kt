package app.messaging

import com.cysalix.eka.notification.NotificationData

/**
 * The loaded state of the notification tray: the stored notifications, newest first. An empty
 * store is ChatStatusOnline instead, and the state before loading is ChatStatusOffline.
 */
data class NotificationsData(val notifications: List<NotificationData>)
