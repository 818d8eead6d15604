/*
 * Keeps an ongoing sync-status notification (id 2022) on screen from a foreground service, filled
 * from the StickyNotifyData in the start intent. onStartCommand builds the tap PendingIntent,
 * creates the channel, posts the first notification and then runs two self-reposting one-second
 * loops on a worker HandlerThread. progressRunnable advances a simulated percentage while
 * isForegroundActive is true, and pollRunnable launches DraleVioNotificationJob while it is false.
 * Both loops and buildNotification share the progress, isProgressShown and pendingIntent fields.
 */
package com.cysalix.eka.files.notification

import com.cysalix.eka.R.color as ColorRes
import app.resources3.DrawableResources
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.files.api.VaultClient
import logging.LogConfig
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import com.cysalix.eka.files.model.response.StickyNotifyData
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat
import org.json.JSONObject
import android.app.NotificationChannel
import kotlin.random.Random
import app.base.AppBridge
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import gmail.sync.notification.DraleVioNotificationJob

class DraleVioStatusForegroundService : Service() {

    companion object {
        /**
         * Set true after the loops are scheduled, and false on destroy or when the intent carries
         * no data.
         */
        var running: Boolean = false
    }

    private val channelId = "draleVioServiceChannel"
    val notifier = VaultClient()

    lateinit var pendingIntent: PendingIntent
    /**
     * Runs both loops; it is started once, when handler is first created, and quit in onDestroy.
     */
    private val workerThread = HandlerThread("gmail_sync_service_thread")
    private var handler: Handler? = null

    var progress: Float = 0F
    var isForegroundActive: Boolean = false
    var isProgressShown: Boolean = false

    val notificationManager by lazy {
        this.getSystemService(Context.NOTIFICATION_SERVICE)
    }

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Unconfined + job)

    private val progressRunnable: Runnable = Runnable {

        if (isForegroundActive.not()) return@Runnable
        // Stops rescheduling once progress reaches 0.99, so this loop never shows 100 or adds the
        // CTA button. Example: at 0.97 a step of 0.05 gives 1.02, which is capped to 0.99 and
        // posted as 99%; the next run finds 0.99 not below 0.99 and ends.
        if (progress < 0.99F) {
            progress = progress.plus(getRandomProgress())
            progress = progress.coerceAtMost(0.99F)
            (notificationManager as NotificationManager?)?.notify(2022, buildNotification(null, (progress * 100).roundToInt(), null, pendingIntent))
            handler?.postDelayed(progressRunnable, 1000)
        }
    }

    /** Every second, until the sync is done, DraleVioNotificationJob polls its state into the notification. */
    private val pollRunnable: Runnable = Runnable {
        // Whichever loop finds the flag against it ends on that run, because its repost is
        // skipped; this one works only while isForegroundActive is false.
        if (isForegroundActive) return@Runnable
        scope.launch { DraleVioNotificationJob(this@DraleVioStatusForegroundService).run() }
        handler?.postDelayed(pollRunnable, 1000)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        // Cancels coroutines launched by pollRunnable; quitSafely then drops the still-delayed
        // reposts, so neither loop runs again.
        job.cancel(null)
        workerThread.quitSafely()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val stickyNotifyData = intent?.getParcelableExtra<StickyNotifyData>(
                "gmail_sync_notify"
            )

            pendingIntent = createPendingIntent(buildClickIntent(stickyNotifyData, false))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                (notificationManager as NotificationManager?)?.createNotificationChannel(channel)
            }

            // Without data the service still posts a blank notification, detaches it so it stays
            // shown after the service ends, and then stops itself.
            if (stickyNotifyData == null) {
                startForeground(
                    2022,
                    buildNotification("", 0, "", pendingIntent)
                )
                stopForeground(STOP_FOREGROUND_DETACH)
                running = false
                stopSelf()
                return START_STICKY
            } else {
                startForeground(
                    2022,
                    buildNotification(
                        stickyNotifyData.title,
                        stickyNotifyData.syncProgressPercentage.toInt(),
                        stickyNotifyData.cta?.title,
                        pendingIntent
                    )
                )
            }

            // A HandlerThread can be started only once, so a repeated start command reuses the
            // existing handler.
            if (handler == null) {
                workerThread.start()
                handler = Handler(workerThread.looper)
            }
            // Clearing pending callbacks before posting keeps a repeated start command from
            // running two copies of each loop.
            handler?.removeCallbacks(progressRunnable)
            handler?.removeCallbacks(pollRunnable)
            handler?.post(progressRunnable)
            handler?.post(pollRunnable)

            running = true
            return START_STICKY

        } catch (ex: Exception) {
            if (LogConfig.enabled) {
                Log.e(
                    "log",
                    "Exception in DraleVioStatusForegroundService::onStartCommand() = ",
                    ex
                )
            }
            return START_STICKY
        }
    }

    fun buildClickIntent(data: StickyNotifyData?, dismiss: Boolean): Intent {
        // The CTA params are parsed into a new JSONObject, so the keys added below go only into
        // the copy. When data is null, JSONObject.put with a null value removes the key, so the
        // status and count keys are left out.
        val params = data?.cta?.params?.let { JSONObject(it.toString()) } ?: JSONObject()

        if (dismiss) params.put("dismiss_sticky", true)

        params.put("sticky_notify_click", true)
        params.put("sticky_notify_status", data?.syncStatus)
        params.put("sticky_notify_records_count", data?.recordsCount)

        // Falls back to the records page when there is no CTA; the application object must
        // implement AppBridge, or the cast throws.
        return (applicationContext as AppBridge)
            .getIntent(
                this,
                data?.cta?.pageId ?: "records",
                params
            )
    }

    /**
     * progressMax is the current percentage, drawn against a fixed maximum of 100.
     */
    fun buildNotification(
        title: String?, progressMax: Int, ctaTitle: String?,
        clickPendingIntent: PendingIntent
    ): Notification {
        val collapsedView = RemoteViews(
            packageName,
            LayoutRes.gmail_sync_status_foreground_service_notification_layout
        )
        collapsedView.setTextViewText(IdRes.tv_title, title)
        collapsedView.setProgressBar(IdRes.progress_bar, 100, progressMax, false)

        return NotificationCompat.Builder(
            this,
            channelId
        ).apply {
            setSmallIcon(DrawableResources.ic_notification)
            setColor(ContextCompat.getColor(applicationContext, ColorRes.colorPrimary))
            setContentIntent(clickPendingIntent)
            setPriority(1)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(collapsedView)
            setOngoing(true) // ongoing notification

            // if it's the last progress i.e. sync is done
            if (progressMax == 100) {
                // At completion the CTA becomes a button that uses the same tap intent, and the
                // notification alerts again.
                addAction(
                        0,
                        ctaTitle,
                        clickPendingIntent
                )
                setOnlyAlertOnce(false)
            } else if (isProgressShown.not()) {
                setOnlyAlertOnce(false)
                isProgressShown = true
            } else {
                setOnlyAlertOnce(true)
            }
        }.build()
    }

    /** A step of 1 to 5 percent for the simulated sync progress. */
    private fun getRandomProgress(): Float = Random.nextInt(1, 6) / 100F

    fun createPendingIntent(intent: Intent): PendingIntent {
        // Masking with 0xfffffff keeps the low 28 bits, so the request code is a non-negative Int
        // below 268435456; distinct codes keep each PendingIntent from being matched to an earlier
        // one.
        val requestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
        return PendingIntent.getActivity(
            this, requestCode, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
