/*
 * Sends an online check with the platform, the app version and the current time in epoch
 * milliseconds through a Retrofit-built TeleApiService. The response is only logged, and only when
 * LogConfig.isDebug is set.
 */
package com.cysalix.eka.notification

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.TeleApiService
import logging.LogConfig
import request.AppVersionRequest
import network.Networking

class PatientOnlineWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val service = Networking.retrofit.create(TeleApiService::class.java, "https://telehealth.example")
        // The call runs in a new coroutine on Dispatchers.Default, so doWork returns without
        // waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            val response = service.checkOnline(
                AppVersionRequest(
                    "android",
                    "3.3.1",
                    LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                )
            )
            if (LogConfig.isDebug) {
                // A null response is logged as a fixed message instead.
                Log.e("PatientOnlineWorker", response?.toString() ?: "Something went wrong!")
            }
        }
        return Result.success()
    }
}
