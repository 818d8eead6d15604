/*
 * A WorkManager worker that sends a request to the tracking URL passed in its input data under
 * "url".
 */
package com.cysalix.eka.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import network2.ApiClientFactory as ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.UrlService

class NotificationTracker(appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val service = ApiFactory.create(null, UrlService::class.java)
        val trackingUrl = inputData.getString("url")
        // The fetch runs in its own coroutine scope, so doWork reports success at once and does
        // not wait for the request or react to its outcome. A missing url sends nothing.
        CoroutineScope(Dispatchers.IO).launch {
            if (trackingUrl != null) {
                service.fetch(trackingUrl)
            }
        }
        return Result.success()
    }
}
