/*
 * Posts the referral data from the work input to the referral API in a background WorkManager job.
 * doWork builds the API client, starts the request on an IO coroutine and returns at once. The
 * response or any exception is only written to the debug log, and only when LogConfig enables it.
 */
package com.cysalix.eka.notification

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import user.api.UserApi
import com.cysalix.eka.user.model.request.ReferralBranchDataReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network2.ApiClientFactory as ApiFactory
import logging.LogConfig

class ABHAReferralWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val userApi = ApiFactory.create("https://referral.example/", 4, UserApi::class.java) as UserApi
        // A missing "referral_data" input is sent as an empty string rather than failing the job.
        val referralData = inputData.getString("referral_data") ?: ""

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = userApi.postReferralBranchData(ReferralBranchDataReq(referralData))
                val error = response.raw().toString()
                if (LogConfig.debugLogEnabled)
                    Log.d("ABHAReferralWorker", error ?: "Something went wrong!")
            } catch (e: Exception) {
                if (LogConfig.debugLogEnabled)
                    Log.d("ABHAReferralWorker", e.message ?: "Something went wrong!")
            }
        }
        // This runs before the launched request finishes, so WorkManager neither waits for the
        // request nor retries it.
        return Result.success()
    }
}
