/*
 * Turns personalised notifications into pending notification rows, stores them in the local
 * notification database and enqueues a DbCrawler worker. For each interval not marked "and", it
 * computes up to ten fire times spaced by the interval, starting at the first occurrence after now
 * and ending before the schedule's end date. Intervals whose schedule has already ended go to
 * deleteLocalNotification instead.
 */
package notifications

import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import network2.ApiClientFactory.Companion.create as createService
import app.shell.ApplicationHolder
import local.notification.deleteLocalNotification
import com.cysalix.eka.notifications.db.db.NotificationDatabase
import com.cysalix.eka.notifications.worker.DbCrawler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import notifications.api.NodeUpdateService
import app.personalisation.Interval
import app.personalisation.PersonalisedNotification
import scheduling.PendingNotification
import scheduling.createPendingEntry

suspend fun scheduleNotifications(list: List<PersonalisedNotification>) {
    if (LogConfig.debugLogEnabled) {
        Log.d("LOCAL_NOTIFICATION", "Attaching listener")
    }
    val pendingNotificationData = mutableListOf<PendingNotification>()
    list.forEach {
        val pendingNoti = ArrayList<PendingNotification>()
        it.schedule.interval?.filterIsInstance<Interval>()?.forEach { interval ->
            if (interval.ig == null || interval.ig != "and") {
                val correctDates = ArrayList<PendingNotification>()
                val endTime = it.schedule.endDate
                val currentTime = System.currentTimeMillis()
                // Scaled by 1000 to match the millisecond clock it is compared with.
                val intervalMs = (interval.interval * 1000).toLong()
                val repeatTime = interval.at
                if (currentTime <= endTime) {
                    // When the first occurrence is still in the future, the run of fire times
                    // starts at interval.at itself.
                    if (currentTime < repeatTime) {
                        for (i in 0 until 10) {
                            val nextTime = repeatTime + (i * intervalMs)
                            // Times at or past endDate are dropped, so an interval may add fewer
                            // than ten entries.
                            if (nextTime < endTime) {
                                correctDates.add(
                                    createPendingEntry(interval.nid, it, nextTime, endTime)
                                )
                            }
                        }
                    } else {
                        // Rounds up to the first occurrence strictly after now. For example, with
                        // at 1000, interval 300 ms and now 1700, 700 / 300 is 2, plus 1 gives 3,
                        // so the result is 1000 + 900 = 1900.
                        val nextValidDate = repeatTime + intervalMs * ((currentTime - repeatTime) / intervalMs + 1)
                        for (i in 0 until 10) {
                            val nextTime = nextValidDate + i * intervalMs
                            if (nextTime < endTime) {
                                correctDates.add(
                                    createPendingEntry(interval.nid, it, nextTime, endTime)
                                )
                            }
                        }
                    }
                } else {
                    // This runs in a new scope and is not awaited, so the deletion may finish
                    // after this function returns.
                    CoroutineScope(Dispatchers.IO).launch {
                        deleteLocalNotification(interval, it, repeatTime, endTime)
                    }
                }
                pendingNoti.addAll(correctDates)
            }
        }
        pendingNotificationData.addAll(pendingNoti)
    }
    val notificationDbService = createService("https://local-notification.example", NodeUpdateService::class.java)
    // If getDatabase returns null, the safe calls skip the insert, but the worker is still
    // enqueued below.
    NotificationDatabase.lock.getDatabase()?.notificationDao()?.insertAll(pendingNotificationData)
    val schedulePendingNotifications = OneTimeWorkRequest.Builder(DbCrawler::class.java).build()
    // REPLACE cancels any pending "db_crawler" work, so only the newest request stays queued.
    WorkManager
        .getInstance(ApplicationHolder.getInstance())
        .enqueueUniqueWork(
            "db_crawler",
            ExistingWorkPolicy.REPLACE,
            schedulePendingNotifications
        )


}
