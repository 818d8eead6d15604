package com.cysalix.eka.device.common

import app.analytics.FitnessApp
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.retry
import compat.PackageManagerApi33
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogConfig
import app.healthconnect.notify.HealthConnectInstallNotifier
import kotlinx.coroutines.launch

class HealthConnectWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        // Only the thrown NameNotFoundException matters here; the returned PackageInfo is never
        // used.
        val packageName = FitnessApp.HealthConnect.getPackageName()
        try {
            // From API 33 the int-flags getPackageInfo is deprecated, so the PackageInfoFlags
            // variant is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageManagerApi33.getPackageInfo(
                    context.packageManager, packageName, PackageManagerApi33.packageInfoFlags()
                )
            } else {
                context.packageManager.getPackageInfo(
                    packageName, PackageManager.GET_ACTIVITIES
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // runAttemptCount is 0 on the first run, so failure() is first returned on the 17th
            // attempt; attempts before that return retry().
            return if (runAttemptCount > 15) failure() else retry()
        }
        return try {
            CoroutineScope(Dispatchers.IO).launch { HealthConnectInstallNotifier(this@HealthConnectWorker).run() }
            Result.success()
        } catch (e: Exception) {
            // toString() turns a null message into "null", so logging never receives null.
            val errorMessage = e.message.toString()
            if (LogConfig.debugLogEnabled) {
                Log.e("TAG", errorMessage)
            }
            // The same Result.success() is returned whether or not launch threw; the error is only
            // logged when debug logging is on.
            Result.success()
        }
    }

}
