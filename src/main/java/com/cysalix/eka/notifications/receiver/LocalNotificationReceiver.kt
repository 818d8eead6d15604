/*
 * Handles the broadcast for a locally scheduled reminder. It first triggers a notification sync.
 * It then decodes the notification and schedule JSON extras, and drops the broadcast if the
 * schedule time is not yet past. Otherwise it logs a "local_reminder" analytics event, marks the
 * schedule delivered and hands everything to ScheduleNotificationJob on the IO dispatcher. That
 * job receives this receiver and the raw notification JSON, and notify turns that JSON into a
 * shown notification.
 */
package com.cysalix.eka.notifications.receiver

import app.analytics.AppUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.base.AppBridge
import com.google.gson.Gson
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.notification.EkaNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogConfig
import app.core.helpers.CallHelpers
import app.notifications.ScheduleNotificationJob
import scheduling.PendingNotification as NotificationParams
import app.res.strings.UserSession
import app.personalisation.NotificationStatus
import java.util.Calendar
import kotlinx.coroutines.launch

class LocalNotificationReceiver() : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        if (LogConfig.debugLogEnabled) Log.d("LOCAL_NOTIFICATION","onReceive")

        (context.applicationContext as AppBridge).syncNotifications()

        val notificationModel : String? = intent?.extras?.getString("notification_model")
        val scheduleModel: String? =  intent?.extras?.getString("schedule_model")

        // Both extras must be present; if either is missing, handling ends after the sync call
        // above.
        if (notificationModel == null || scheduleModel == null)
            return

        val scheduledFor = Gson().fromJson(scheduleModel, NotificationParams::class.java)

        // Only past-due schedules go on; for example, a scheduleTime of 1000 ms with the clock at
        // 999 or 1000 returns here.
        if (scheduledFor.scheduleTime >= System.currentTimeMillis())
            return

        // Holds the scheduled time so the event can record it as a readable date next to the raw
        // millis.
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = scheduledFor.scheduleTime

        // Read after the early-return check, then logged both raw and formatted.
        val curr: Calendar = Calendar.getInstance()

        val json = CallHelpers.createJsonObject("action", "reminder")
        json.apply {
            // The uuid is null when no current user is returned.
            put("uuid", UserSession.getCurrentUser()?.uuid)
            put("oid", scheduledFor.oid)
            put("end", scheduledFor.end)
            put("msgId", scheduledFor.msgId)
            put("at",scheduledFor.scheduleTime)
            put("f_at",cal.time)
            put("curr",curr.timeInMillis)
            put("f_curr",curr.time)
            put("utm_campaign",scheduledFor.utm?.campaign)
            put("utm_source",scheduledFor.utm?.source)
            put("utm_medium",scheduledFor.utm?.medium)
        }
        AppUtils.trackEvent(context, "local_reminder", json)
        // Set before the hand-off, so the job receives a schedule already marked delivered.
        scheduledFor.status = NotificationStatus.DELIVERED.status

        // The launched coroutine's own scope is passed to run, and onReceive returns without
        // waiting for it.
        CoroutineScope(Dispatchers.IO).launch { ScheduleNotificationJob(scheduledFor, this@LocalNotificationReceiver, notificationModel, context).run(this) }
    }

    /** Shows the reminder that [notificationModel], a NotificationModel as JSON, describes. */
    fun notify(notificationModel: String, context: Context) {
        // A new Gson parses the model on each call, and malformed JSON makes fromJson throw.
        EkaNotificationManager.sendNotification(context, Gson().fromJson(notificationModel, NotificationModel::class.java))
    }
}
