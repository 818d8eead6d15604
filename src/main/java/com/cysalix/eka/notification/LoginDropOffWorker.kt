/*
 * Runs once, 15 minutes after scheduling, and shows a fixed sign-up reminder notification to users
 * who are still not logged in. doWork checks the login state first: logged-in users get a
 * "skip_login_notif" event and no notification. Otherwise it builds a NotificationModel tagged
 * with campaign "login_drop_off" and source "local_notification", reports "notificationReceived"
 * and passes the model to EkaNotificationManager. schedule enqueues the work under a unique name,
 * so repeated calls while it is pending keep the first timer.
 */
package com.cysalix.eka.notification

import analytics.toEventJson
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core3.AppContext
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.base.model.TrackingModel
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import app.res.strings.UserSession
import app.analytics.AppUtils

class LoginDropOffWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * The work runs on Dispatchers.IO; returning failure for logged-in users ends the work without
     * any retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // check if has logged in already, if not send notification
        if (UserSession.checkLoggedIn(AppContext.getAppInstance())) {
            AppUtils.trackEvent(AppContext.getAppInstance(), "skip_login_notif", null)
            // If is logged in, don't carry out
            return@withContext Result.failure()
        }
        val tracking = TrackingModel()
        tracking.utmCampaign = "login_drop_off"
        tracking.utmSource = "local_notification"
        val notif = Notification(
            "Your free and friendly health manager is here!", "But you" +
                    " need to sign up to let it help you.",
            "https://cdn.healthapp.example/vagus/cl31q5wbb000b0shb22n071la.jpg"
        )
        // Opens the "home" page with no params or action when tapped.
        val navData = NavigationData("home", null, null)
        val model = NotificationModel(navData, tracking, notif)
        AppUtils.trackEvent(
            AppContext.getAppInstance(), "notificationReceived", toEventJson(
                model
            )
        )
        EkaNotificationManager.sendNotification(
            AppContext.getAppInstance(),
            model
        )
        Result.success()
    }

    companion object LoginDropOff {

        /**
         * Scheduling errors are swallowed, and "scheduled_login_notif" is tracked only when
         * enqueueing did not throw.
         */
        fun schedule(context: Context = AppContext.getAppInstance()) {
            try {
                val workManager = WorkManager.getInstance(context)

                // Despite its name, this is a one-time request with no constraints, so it fires
                // once after the 15-minute delay.
                val periodicWorkRequest =
                    OneTimeWorkRequest.Builder(LoginDropOffWorker::class.java)
                        .setInitialDelay(15L, TimeUnit.MINUTES)
                        .setConstraints(Constraints.NONE)
                        .build()

                // KEEP leaves an already pending or running "loginDropOff" work untouched, so the
                // delay is not restarted.
                workManager
                    .enqueueUniqueWork(
                        "loginDropOff",
                        ExistingWorkPolicy.KEEP,
                        periodicWorkRequest //work request
                    )
                AppUtils.trackEvent(AppContext.getAppInstance(), "scheduled_login_notif", null)
            } catch (e: Exception) {
            }
        }
    }
}
