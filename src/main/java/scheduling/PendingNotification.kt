package scheduling

import app.personalisation.NotificationStatus
import app.personalisation.PersonalisedNotification
import notificationcontent.NotificationContent

/** The utm values that a stored reminder reports with its events. */
data class NotificationUTM(val source: String?, val campaign: String?, val medium: String?)

/**
 * One occurrence of a personalised reminder: a row of the notification database's
 * scheduled_notification table. nid is the request code of its alarm.
 */
data class PendingNotification(
    val key: String,
    val nid: Int,
    val schedule: Int,
    val oid: String,
    val msgId: String?,
    val service: String?,
    val scheduleTime: Long,
    val end: Long,
    var status: Int,
    val content: NotificationContent?,
    val utm: NotificationUTM?,
)

/**
 * The entry for the occurrence of [notification]'s interval [intervalId] at [scheduleTime], open
 * until [end]. Its key joins message id, interval id and time; its request code (0 to
 * Int.MAX_VALUE) comes from the key, so rebuilding the entry gives the alarm's code again.
 */
fun createPendingEntry(intervalId: String, notification: PersonalisedNotification, scheduleTime: Long, end: Long) =
    (notification.messageId + "_" + intervalId + "_" + scheduleTime).let { key ->
        PendingNotification(
            key, key.hashCode() and Int.MAX_VALUE, 0,
            notification.oid, notification.messageId, notification.service, scheduleTime, end,
            NotificationStatus.CREATED.status, notification.notificationPayload,
            notification.track.let { NotificationUTM(it.utmSource, it.utmCampaign, it.utmMedium) },
        )
    }
