/*
 * WorkManager coroutine job that refreshes the streak widgets and then reports success, taking no
 * input data.
 */
package com.cysalix.bpm.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.cysalix.bpm.ui.appwidget.BpmStreakWidget
import widget.StreakWidgets

class BpmStreakUpdateWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        BpmStreakWidget.NO_STATE
        // Passes the application context, and success is returned once this call finishes without
        // throwing.
        StreakWidgets.updateStreakWidgets(context.applicationContext)
        return Result.success()
    }
}
