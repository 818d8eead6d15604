/*
 * Delivers one pending reminder: it saves the parameters in the local database, calls the
 * receiver's notify for notificationKey, then sends a schedule update to the remote service. The
 * steps run in that order, so a failing update leaves the reminder already stored and notified. If
 * the database or its DAO is null, the insert is skipped and the other steps still run.
 */
package app.notifications

import android.content.Context
import network2.ApiClientFactory as ApiFactory
import app.res.strings.UserSession
import scheduling.PendingNotification as NotificationParams
import com.cysalix.eka.notifications.db.db.NotificationDatabase
import com.cysalix.eka.notifications.model.UpdateScheduleRequest
import com.cysalix.eka.notifications.receiver.LocalNotificationReceiver
import kotlinx.coroutines.CoroutineScope
import notifications.api.NodeUpdateService

private const val LOCAL_NOTIFICATION_URL = "https://local-notification.example"

internal class ScheduleNotificationJob(
    private val params: NotificationParams?,
    private val receiver: LocalNotificationReceiver,
    private val notificationKey: String,
    private val context: Context
) {
    suspend fun run(scope: CoroutineScope) {
        val notificationApiService: NodeUpdateService =
            ApiFactory.createCarePlanApiService(LOCAL_NOTIFICATION_URL, 4, NodeUpdateService::class.java)
        // Throws when the job was built with null params, after the service is created but before
        // anything is stored or notified.
        val notificationParams = params!!
        val database = NotificationDatabase.lock.getDatabase()
        database?.notificationDao()?.insert(notificationParams)
        receiver.notify(notificationKey, context)
        // Reports schedule status 1 for this reminder, with empty fallbacks for a missing user
        // uuid, service or message id.
        notificationApiService.updateSchedule(
            UpdateScheduleRequest(
                uuid = UserSession.getCurrentUser()?.uuid ?: "",
                oid = notificationParams.oid,
                schedule = 1,
                service = notificationParams.service ?: "",
                msgId = notificationParams.msgId ?: ""
            )
        )
    }
}
