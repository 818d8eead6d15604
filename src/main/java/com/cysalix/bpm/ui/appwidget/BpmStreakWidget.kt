/*
 * Home-screen widget provider for the heart-rate streak. Enabling the first widget refreshes the
 * streak widgets and schedules a unique 12-hour BpmStreakUpdateWorker, and disabling the last one
 * cancels that work; both log analytics events. Each update gives every widget its own RemoteViews
 * whose tap opens BpmLandingActivity, then fills them in on a background coroutine.
 */
package com.cysalix.bpm.ui.appwidget

import app.analytics.AppUtils
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.cysalix.eka.R
import com.cysalix.bpm.ui.activity.BpmLandingActivity
import com.cysalix.bpm.worker.BpmStreakUpdateWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.widget.updateBpmWidget
import widget.StreakWidgets
import java.util.concurrent.TimeUnit

class BpmStreakWidget : AppWidgetProvider() {
    override fun onDisabled(context: Context) {
        // The unique work name must match the one used in onEnabled, or the periodic worker would
        // keep running.
        WorkManager.getInstance(context).cancelUniqueWork("bpm-update-work")
        AppUtils.trackEvent(context, "bpm_streak_widget_removed", JSONObject())
    }

    override fun onEnabled(context: Context) {
        StreakWidgets.updateStreakWidgets(context)
        val workRequest = PeriodicWorkRequestBuilder<BpmStreakUpdateWorker>(
            12,
            TimeUnit.HOURS
        )
            .build()
        val workManager: WorkManager = WorkManager.getInstance(context)
        workManager
            .enqueueUniquePeriodicWork(
                "bpm-update-work",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        AppUtils.trackEvent(context, "bpm_streak_widget_added", JSONObject())
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val views =
                RemoteViews(context.packageName, R.layout.bpm_streak_widget)
            val openActivityIntent = Intent(context, BpmLandingActivity::class.java)
            openActivityIntent.putExtra("source", "bpm_streak_widget")
            // Using appWidgetId as the request code keeps each widget's PendingIntent distinct,
            // since the intents are otherwise identical and would be treated as one.
            val openActivityPendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                openActivityIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(
                R.id.bpm_streak_widget_id,
                openActivityPendingIntent
            )
            // GlobalScope is not tied to this provider call, so the IO work keeps running after
            // onUpdate returns.
            GlobalScope.launch(Dispatchers.IO) {
                updateBpmWidget(
                    views,
                    appWidgetManager,
                    appWidgetId,
                    this@BpmStreakWidget
                )
            }
        }
    }

    /**
     * Maps 0 (NO_STATE) to the skipped image, 1 to taken and -1 to yet-to-take. Any other status
     * leaves the image unchanged.
     */
    fun setStatusImage(
        status: Int,
        views: RemoteViews,
        viewId: Int
    ) {
        when (status) {
            NO_STATE -> views.setImageViewResource(viewId, R.drawable.bpm_skipped)
            1 -> views.setImageViewResource(viewId, R.drawable.bpm_taken)
            -1 -> views.setImageViewResource(viewId, R.drawable.bpm_yet_to_take)
        }
    }

    companion object {
        const val NO_STATE = 0
    }
}
