/*
 * Runs as a WorkManager job. It reads reminders with status CREATED and then SCHEDULED, turns each
 * future one into a NotificationModel, and hands the model and the stored entry, both as Gson
 * JSON, to an RTC_WAKEUP alarm. Each entry handled this way is written back as SCHEDULED.
 */
package com.cysalix.eka.notifications.worker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.personalisation.NotificationStatus
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.base.model.TrackingModel
import com.cysalix.eka.notifications.db.db.NotificationDatabase
import com.cysalix.eka.notifications.receiver.LocalNotificationReceiver
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Goes through the stored reminders that are not shown yet and sets an alarm for each that is still
 * to come, with the entry's request code (setting it again replaces it, and a boot clears them all);
 * LocalNotificationReceiver shows the reminder when it fires.
 */
class DbCrawler(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // With no open database the job still returns success, so WorkManager does not retry it.
        val dao = NotificationDatabase.lock.getDatabase()?.notificationDao() ?: return Result.success()
        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val now = System.currentTimeMillis()
        for (entry in dao.getByStatus(NotificationStatus.CREATED.status) + dao.getByStatus(NotificationStatus.SCHEDULED.status)) {
            // Due or past times are skipped, and their status is left unchanged. For example, an
            // entry due one second ago gets no alarm.
            if (entry.scheduleTime <= now) continue
            val content = entry.content
            val cta = content?.notificationActions?.main
            val model = NotificationModel(
                NavigationData(cta?.pageId, cta?.params?.let { JSONObject(it).toString() }),
                TrackingModel(utmSource = entry.utm?.source, utmCampaign = entry.utm?.campaign, utmMedium = entry.utm?.medium),
                Notification(content?.title, content?.body, content?.img, content?.sticky, entry.nid, content?.stickyExp?.toLong(), content?.sound)
            )
            val intent = Intent(applicationContext, LocalNotificationReceiver::class.java)
                .putExtra("notification_model", Gson().toJson(model))
                .putExtra("schedule_model", Gson().toJson(entry))
            // Two entries with the same nid share one PendingIntent, so the later one in the loop
            // replaces the earlier one's alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext, entry.nid, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.set(AlarmManager.RTC_WAKEUP, entry.scheduleTime, pendingIntent)
            entry.status = NotificationStatus.SCHEDULED.status
            // insert uses REPLACE, so the stored row is overwritten with the new status rather
            // than skipped, as insertAll would skip it.
            dao.insert(entry)
        }
        return Result.success()
    }
}
