package local.notification

import com.cysalix.eka.BuildConfig
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.shell.BaseApplication
import app.personalisation.Interval2
import app.personalisation.PersonalisedNotification
import app.cognito.serializers.UiUtils
import app.analytics.AppUtils
import app.res.strings.UserSession
import network2.ApiClientFactory
import notifications.api.NodeUpdateService
import com.google.gson.Gson
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.base.model.TrackingModel
import com.cysalix.eka.notifications.db.db.NotificationDatabase
import com.cysalix.eka.notifications.model.DeleteRequest
import com.cysalix.eka.notifications.receiver.LocalNotificationReceiver
import kotlin.random.Random
import org.json.JSONObject

/**
 * Cancels a scheduled local reminder, deletes its stored copy, logs the event and asks the server
 * to drop the node.
 */
suspend fun deleteLocalNotification(
    notificationModel: Interval2,
    notificationData: PersonalisedNotification,
    eventTime: Long,
    display: Long
) {
    val service = ApiClientFactory.createService(
        "https://local-notification.example",
        4,
        NodeUpdateService::class.java
    )
    // requestCode and messageId come from this rebuilt entry, so the inputs must be the ones the
    // reminder was scheduled with.
    val entryResponse = UiUtils.createPendingEntry(
        notificationModel.nid,
        notificationData,
        eventTime,
        display
    )
    val context = BaseApplication.applicationContext
    val alarmIntent = Intent(context, LocalNotificationReceiver::class.java)
    val cancelModel = TrackingModel(
        widgetUtmCampaign = entryResponse.tracking?.utmCampaign,
        widgetUtmSource = entryResponse.tracking?.utmSource,
        widgetUtmMedium = entryResponse.tracking?.utmMedium
    )
    // The payload travels only as an extra. Extras take no part in PendingIntent matching, so the
    // random id does not affect cancellation.
    val notification =
        Notification(
            entryResponse.notification?.title,
            entryResponse.notification?.body,
            entryResponse.notification?.subtitle,
            entryResponse.notification?.ongoing,
            Random.nextInt(Int.MAX_VALUE),
            entryResponse.notification?.expiry?.toLong(),
            entryResponse.notification?.imageUrl
        )
    val navigationData =
        NavigationData(
            entryResponse.notification?.actions?.cta?.pageId,
            entryResponse.notification?.actions?.cta?.params.toString()
        )
    val notificationModelCancel = NotificationModel(
        navigationData,
        cancelModel,
        notification,
    )
    alarmIntent.putExtra("notification_model", Gson().toJson(notificationModelCancel))
    // Must match the PendingIntent used when the reminder was scheduled so the alarm can be cancelled
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        entryResponse.requestCode,
        alarmIntent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val alarmManager = context.getSystemService(
        Context.ALARM_SERVICE
    ) as AlarmManager
    // Matching uses the request code and receiver intent. FLAG_CANCEL_CURRENT above also cancels
    // the old PendingIntent itself.
    alarmManager.cancel(pendingIntent)
    run {
        val notificationDb = NotificationDatabase.getInstance()
        // If the database or DAO is unavailable, the local delete is skipped silently and the
        // remaining steps still run.
        notificationDb?.run {
            notificationDao()?.run {
                deleteByMessageId(entryResponse.messageId ?: "")
            }
        }
    }
    if (BuildConfig.DEBUG) {
        Log.d(
            "LOCAL_NOTIFICATION",
            "Deleting " + entryResponse.messageId
                ?: "Something went wrong!"
        )
    }
    val trackObject = JSONObject()
    trackObject.put("action", "delete")
    trackObject.put("uuid", UserSession.getCurrentUser()?.uuid)
    trackObject.put("oid", entryResponse.oid)
    trackObject.put("msgId", entryResponse.messageId)
    trackObject.put("at", entryResponse.at)
    trackObject.put("utm_campaign", entryResponse.tracking?.utmCampaign)
    trackObject.put("utm_source", entryResponse.tracking?.utmSource)
    trackObject.put("utm_medium", entryResponse.tracking?.utmMedium)
    AppUtils.trackEvent(context, "local_reminder", trackObject)
    // The server delete runs last, after the alarm, the stored row and the tracking event. If it
    // throws, the local state is already removed.
    service.deleteNode(
        DeleteRequest(
            uuid = UserSession.getCurrentUser()?.uuid ?: "",
            oid = entryResponse.oid,
            msg_id = entryResponse.messageId ?: "",
            operator = "and"
        )
    )
}
