/*
 * Broadcast receiver that launches a notification sync on the IO dispatcher when the system clock
 * is set. It works like the boot receiver but runs SyncNotificationsWorker.
 */
package com.cysalix.eka.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogConfig
import app.notifications.SyncNotificationsWorker
import kotlinx.coroutines.launch

class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the TIME_SET action triggers work; a null intent or any other action does nothing.
        if (intent?.action == "android.intent.action.TIME_SET") {
            if (LogConfig.debugLogEnabled) Log.d("LOCAL_NOTIFICATION","Start Syncing : Time Changed")
            CoroutineScope(Dispatchers.IO).launch(block = SyncNotificationsWorker(context)::run)
        }
    }
}
