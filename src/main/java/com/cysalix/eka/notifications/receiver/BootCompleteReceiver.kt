/*
 * Broadcast receiver that starts a notification sync job on the IO dispatcher once the device
 * finishes booting, so the work runs off the main thread.
 */
package com.cysalix.eka.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogConfig
import app.notifications.SyncNotificationsJob
import kotlinx.coroutines.launch

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored, and the action is compared as a literal
        // string.
        if (intent?.action == "android.intent.action.BOOT_COMPLETED") {
            if (LogConfig.debugLogEnabled) Log.d("LOCAL_NOTIFICATION","Start Syncing : Boot Complete")
            // The scope is not held anywhere, so onReceive returns without waiting for the job; a
            // null context is passed on unchanged.
            CoroutineScope(Dispatchers.IO).launch(block = SyncNotificationsJob(context)::run)
        }
    }
}
