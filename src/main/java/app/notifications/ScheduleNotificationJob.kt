package app.notifications

import android.content.Context
import network2.ApiClientFactory as ApiFactory
import app.res.strings.UserSession
import app.schedule.NotificationParams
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
        // A null params throws here, before anything is stored, shown or sent.
        val notificationParams = params!!
        val database = NotificationDatabase.getInstance()
        // Stored before the notification fires; if no database instance exists, the insert is
        // skipped and the remaining steps still run.
        database?.notificationDao()?.insert(notificationParams)
        receiver.notify(notificationKey, context)
        // Reports status 1 for this params id, with empty fallbacks for a missing user uuid or
        // key.
        notificationApiService.updateSchedule(
            UpdateScheduleRequest(
                user_id = UserSession.getCurrentUser()?.uuid ?: "",
                response_id = notificationParams.id,
                status = 1,
                platform = "and",
                name_key = notificationParams.key ?: ""
            )
        )
    }
}
