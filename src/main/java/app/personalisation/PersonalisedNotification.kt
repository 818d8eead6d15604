/*
 * Bundles a notification's ids, optional service, content payload, tracking fields and schedule
 * into one value.
 */
package app.personalisation

import notificationcontent.NotificationContent

data class PersonalisedNotification(
    val oid: String,
    val messageId: String,
    val service: String?,
    val notificationPayload: NotificationContent,
    val track: Track,
    val schedule: PersonalisedSchedule
)
