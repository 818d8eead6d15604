package com.cysalix.eka.user

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import user.api.UserApi
import app.res.strings.ClaimDataStatusUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network2.ApiClientFactory

class ClaimDataWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val config = AppConfig.getInstance()
        val api = ApiClientFactory.create("https://gateway.example/", 4, UserApi::class.java)
        // The coroutine runs detached, so doWork returns success at once, and WorkManager never
        // sees the update's outcome or retries it.
        CoroutineScope(Dispatchers.IO).launch(block = ClaimDataStatusUpdate(api, this@ClaimDataWorker))
        return Result.success()
    }

}
