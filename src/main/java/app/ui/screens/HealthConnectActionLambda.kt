/*
 * Runs one of the Health Connect screen's button actions, picked by the kind code given at
 * construction. HealthConnectComposableLambda creates these objects with kinds 0 and 1 for the
 * install screen, 2 and 3 for the confirmation dialog, and 4 for the settings screen. Kinds 0, 2
 * and 4 close the activity. Kind 1 queues the background device worker and then opens the store
 * listing. Kind 3 first checks that the Health Connect package is installed and then launches the
 * activity's permission request.
 */
package app.ui.screens

import app.analytics.AppUtils
import app.analytics.FitnessApp as ConnectedApp
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cysalix.eka.device.common.HealthConnectWorker
import com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity
import compat.PackageManagerApi33 as PackageHelper
import logging.LogConfig
import app.health2.HealthPermissions
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The kind is fixed for the object's lifetime. Branches exist only for 0 to 3, and any other value
 * falls through to finish().
 */
class HealthConnectActionLambda(
    private val activity: HealthConnectActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The worker first runs 20 seconds after it is queued. Because the backoff is
                // linear at 20000 ms, retries wait 20 s, 40 s, 60 s and so on.
                val request =
                    OneTimeWorkRequest.Builder(HealthConnectWorker::class.java)
                        .setInitialDelay(20L, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 20000L, TimeUnit.MILLISECONDS)
                        .build()
                val mgr = WorkManager.getInstance(activity)
                // Unique work named DeviceWorker with KEEP means a repeated tap leaves any pending
                // or running request in place and drops this new one.
                mgr.enqueueUniqueWork(
                    "DeviceWorker",
                    ExistingWorkPolicy.KEEP,
                    request
                )
                // The market: scheme needs an installed store app. If none exists,
                // ActivityNotFoundException is thrown and the same listing is opened as an https
                // URL instead.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + ConnectedApp.HealthConnect.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + ConnectedApp.HealthConnect.packageName)
                        )
                    )
                }
            }
            // Kind 2 logs a skip click and returns RESULT_CANCELED with an empty intent to the
            // caller.
            2 -> {
                var j = JSONObject()
                j = j.put("type", "skip")
                AppUtils.trackEvent(activity, "health_connect_onboarding_clicks", j)
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            3 -> {
                var j = JSONObject()
                j = j.put("type", "sync")
                AppUtils.trackEvent(activity, "health_connect_onboarding_clicks", j)
                // Nothing happens when Health Connect is not installed
                try {
                    // From API 33, getPackageInfo takes a PackageInfoFlags object, so that path
                    // goes through PackageHelper. Older versions take a plain int flag. The
                    // returned info is discarded, because the call only checks that the package
                    // exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.packageManager.getPackageInfo(
                            ConnectedApp.HealthConnect.packageName, PackageHelper.packageInfoFlags()
                        )
                    } else {
                        activity.packageManager.getPackageInfo(
                            ConnectedApp.HealthConnect.packageName, 1
                        )
                    }
                } catch (nameNotFound: PackageManager.NameNotFoundException) {
                    return
                }
                try {
                    // Any exception from launching the request is logged only when
                    // LogConfig.enabled is true, and the activity is closed in either case.
                    activity.permissionLauncher.launch(HealthPermissions.permissions)
                } catch (e: Exception) {
                    val message = e.message.toString()
                    if (LogConfig.enabled) {
                        Log.e("HealthConnectActivity", message)
                    }
                    activity.finish()
                }
            }
            else -> {
                // This branch also handles the 4 that the settings screen passes.
                activity.finish()
            }
        }
    }
}
