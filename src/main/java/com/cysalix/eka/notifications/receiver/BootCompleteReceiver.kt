package com.cysalix.eka.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import coroutine.CoroutineLauncher
import coroutine.DispatcherHolder
import logging.LogConfig as ProfileUi
import app.notifications.SyncNotificationsJob

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the boot broadcast starts a sync; any other action reaching this receiver is
        // ignored. The job runs on the IO dispatcher.
        if (intent?.action == "android.intent.action.BOOT_COMPLETED") {
            if (ProfileUi.debugLogEnabled) Log.d("LOCAL_NOTIFICATION","Start Syncing : Boot Complete")
            CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.io), null, null, SyncNotificationsJob(context))
        }
    }
}
