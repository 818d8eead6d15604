/*
 * Updates a foreground service's sync notification from one poll of its notifier, run on the IO
 * dispatcher. The first account's sync status and record count are copied into the response's
 * sticky data, which feeds the click intent and notification. On SYNCED at 100 or more the service
 * leaves the foreground and stops before a final notification; otherwise one is posted only when
 * progress rose above service.progress.
 */
package gmail.sync.notification

import android.app.NotificationManager
import android.app.Service
import android.util.Log
import com.cysalix.eka.files.notification.DraleVioStatusForegroundService
import logging.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraleVioNotificationJob(
    private val service: DraleVioStatusForegroundService
) {

    suspend fun run() {
        val notifier = service.notifier
        val resp = withContext(Dispatchers.IO) {
            notifier.getGmailSyncedAccounts()
        }
        if (LogConfig.debugLogEnabled) {
            Log.d("log", "seldaTroSyncResp = $resp")
        }

        val float = resp?.syncProgressPercentage
        val syncStatus = when (resp != null) {
            true -> {
                resp.accounts?.firstOrNull()?.syncStatus
            }
            else -> {
                null
            }
        }

        val stickyNotifyData = resp?.stickyNotifyData
        // Set in place on the response's data so buildClickIntent below sees it.
        stickyNotifyData?.syncStatus = syncStatus

        val recordsCount = when (resp != null) {
            true -> {
                resp.accounts?.firstOrNull()?.recordsCount
            }
            else -> {
                null
            }
        }

        // A missing count is stored as 0.
        val recordsCountNonNull = recordsCount ?: 0
        stickyNotifyData?.recordsCount = recordsCountNonNull

        // Without both values nothing is posted, though the sticky data is already updated.
        if (float == null || syncStatus == null) {
            return
        }
        if (syncStatus == "SYNCED" && float >= 100f) {
            service.isForegroundActive = true
            // DETACH leaves the notification showing but no longer tied to the service, so
            // stopSelf doesn't take it away.
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
            service.isProgressShown = false
            service.stopSelf()
            val clickIntent = service.buildClickIntent(stickyNotifyData, true)
            val pending = service.createPendingIntent(clickIntent)
            service.pendingIntent = pending
            val notification = service.buildNotification(
                title = stickyNotifyData?.title,
                progressMax = 100,
                ctaTitle = stickyNotifyData?.cta?.title,
                clickPendingIntent = pending
            )
            (service.notificationManager as NotificationManager?)?.notify(2022, notification)
        } else if (float > service.progress) {
            service.progress = float
            val clickIntent = service.buildClickIntent(stickyNotifyData, false)
            val pending = service.createPendingIntent(clickIntent)
            service.pendingIntent = pending
            val notification = service.buildNotification(
                title = stickyNotifyData?.title,
                progressMax = float.toInt(),
                ctaTitle = stickyNotifyData?.cta?.title,
                clickPendingIntent = pending
            )
            val mgr = service.notificationManager as NotificationManager?
            mgr?.notify(2022, notification)
        }
    }
}
