/*
 * WorkManager job that checks whether the package from FitnessApp.HealthConnect.getPackageName()
 * is installed and, if so, starts GoogleFitInstallNotifier on an IO coroutine. A missing package
 * makes WorkManager retry until the attempt limit and then fail. A found package always ends in
 * success, without waiting for the notifier to finish.
 */
package com.cysalix.eka.device.common

import app.analytics.FitnessApp
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result.failure
import compat.PackageManagerApi33
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogConfig
import app.healthconnect.notify.GoogleFitInstallNotifier
import kotlinx.coroutines.launch

class GoogleFitWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val packageName = FitnessApp.HealthConnect.getPackageName()
        try {
            // Android 13 and later use the PackageManagerApi33 flags overload, and older versions
            // pass GET_ACTIVITIES. The returned info is discarded: only a thrown
            // NameNotFoundException matters.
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
            // runAttemptCount starts at 0, so failure() is first returned on the 17th run. Earlier
            // runs return Result.retry() so the lookup is attempted again.
            return if (runAttemptCount > 15) failure() else Result.retry()
        }
        return try {
            // launch returns at once, so exceptions thrown inside the notifier's run never reach
            // this catch.
            CoroutineScope(Dispatchers.IO).launch { GoogleFitInstallNotifier(this@GoogleFitWorker).run() }
            Result.success()
        } catch (e: Exception) {
            val errorMessage = e.message.toString()
            if (LogConfig.debugLogEnabled) {
                Log.e("TAG", errorMessage)
            }
            // Both paths return Result.success(), so the outcome does not depend on whether launch
            // threw.
            Result.success()
        }
    }


}
