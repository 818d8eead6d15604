/*
 * Cancels one scheduled local reminder and clears its traces on the device and on the server.
 * createPendingEntry rebuilds the entry from the interval's nid and the given data and times, and
 * that entry supplies every id used afterwards. The alarm is cancelled, the stored row is deleted
 * by msgId and a tracking event is sent, all before the server delete call, so if that call fails
 * the local state is already gone.
 */
package local.notification

import com.cysalix.eka.BuildConfig
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.shell.ApplicationHolder
import app.personalisation.Interval
import app.personalisation.PersonalisedNotification
import scheduling.createPendingEntry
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

suspend fun deleteLocalNotification(
    notificationModel: Interval,
    notificationData: PersonalisedNotification,
    eventTime: Long,
    display: Long
) {
    // Client for the node update API, used only by the final deleteNode call.
    val service = ApiClientFactory.create(
        "https://local-notification.example",
        4,
        NodeUpdateService::class.java
    )
    val entryResponse = createPendingEntry(
        notificationModel.nid,
        notificationData,
        eventTime,
        display
    )
    val context = ApplicationHolder.getContext()
    val alarmIntent = Intent(context, LocalNotificationReceiver::class.java)
    // The tracking, notification and navigation objects only fill the intent extra; PendingIntent
    // matching ignores extras, so they do not decide which alarm is cancelled.
    val cancelModel = TrackingModel(
        utmCampaign = entryResponse.utm?.campaign,
        utmSource = entryResponse.utm?.source,
        utmMedium = entryResponse.utm?.medium
    )
    val notification =
        Notification(
            entryResponse.content?.title,
            entryResponse.content?.body,
            entryResponse.content?.img,
            entryResponse.content?.sticky,
            Random.nextInt(Int.MAX_VALUE),
            entryResponse.content?.stickyExp?.toLong(),
            entryResponse.content?.sound
        )
    // A null params becomes the text "null" through Kotlin's nullable toString.
    val navigationData =
        NavigationData(
            entryResponse.content?.notificationActions?.main?.pageId,
            entryResponse.content?.notificationActions?.main?.params.toString()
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
        entryResponse.nid,
        alarmIntent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val alarmManager = context.getSystemService(
        Context.ALARM_SERVICE
    ) as AlarmManager
    alarmManager.cancel(pendingIntent)
    run {
        // If the database or its DAO is null, the row deletion is skipped without error and the
        // function carries on.
        val notificationDb = NotificationDatabase.lock.getDatabase()
        notificationDb?.run {
            notificationDao()?.run {
                deleteByMessageId(entryResponse.msgId ?: "")
            }
        }
    }
    if (BuildConfig.DEBUG) {
        Log.d(
            "LOCAL_NOTIFICATION",
            "Deleting " + (entryResponse.msgId
                ?: "Something went wrong!")
        )
    }
    // A null current user or a null entry field leaves that key out, because JSONObject.put with
    // null removes the mapping.
    val trackObject = JSONObject()
    trackObject.put("action", "delete")
    trackObject.put("uuid", UserSession.getCurrentUser()?.uuid)
    trackObject.put("oid", entryResponse.oid)
    trackObject.put("msgId", entryResponse.msgId)
    trackObject.put("at", entryResponse.scheduleTime)
    trackObject.put("utm_campaign", entryResponse.utm?.campaign)
    trackObject.put("utm_source", entryResponse.utm?.source)
    trackObject.put("utm_medium", entryResponse.utm?.medium)
    AppUtils.trackEvent(context, "local_reminder", trackObject)
    // Null uuid, service and msgId are sent as empty strings.
    service.deleteNode(
        DeleteRequest(
            uuid = UserSession.getCurrentUser()?.uuid ?: "",
            oid = entryResponse.oid,
            service = entryResponse.service ?: "",
            msgId = entryResponse.msgId ?: "",
            flavour = "and"
        )
    )
}
