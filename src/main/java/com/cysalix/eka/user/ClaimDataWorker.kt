/*
 * Runs as a WorkManager background job that builds a user API client and runs a claim-data status
 * update with it on the IO dispatcher. The worker thread blocks until the update finishes, and the
 * job reports success or asks to be retried.
 */
package com.cysalix.eka.user

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import user.api.UserApi
import app.res.strings.ClaimDataStatusUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network2.ApiClientFactory

class ClaimDataWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val config = FirebaseRemoteConfig.getInstance()
        // A new client is built on each run of the job, so no connection state carries over
        // between attempts.
        val api = ApiClientFactory.create("https://gateway.example/", 4, UserApi::class.java)
        // The update runs to completion before doWork returns, so WorkManager sees its outcome
        // and retries it on failure.
        return try {
            runBlocking(Dispatchers.IO, block = ClaimDataStatusUpdate(api, this@ClaimDataWorker))
            Result.success()
        } catch (e: Exception) {
            // Any exception from the update becomes a retry, so WorkManager schedules the job
            // again under its backoff policy instead of marking it failed.
            Result.retry()
        }
    }

}
