/*
 * Runs as a WorkManager task that takes an "oid" from its input data and hands it to the injected
 * clean-up use case on a Default-dispatcher coroutine.
 */
package com.cysalix.bpm.core

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import di.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.CleanUpBillPaymentAbuseHandler

class BpmWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val bpmCleanUpUsecase = inject<CleanUpBillPaymentAbuseHandler>()
        // A missing "oid" key gives null, so nothing is cleaned up, yet the worker still returns
        // success.
        val oid = inputData.getString("oid")
        // Fire-and-forget: the worker reports success without waiting for the clean-up
        CoroutineScope(Dispatchers.Default).launch {
            oid?.let {
                bpmCleanUpUsecase.cleanUp(it)
            }
        }
        return Result.success()
    }
}
