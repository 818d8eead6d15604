/*
 * Cancels a shown notification when a broadcast arrives carrying its id in the "nid" extra.
 */
package com.cysalix.eka.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDismissReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // An id of 0 counts as absent, because getIntExtra returns the default 0 when "nid" is
        // missing.
        if (intent == null || context == null || intent.getIntExtra("nid",0) == 0) return
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(intent.getIntExtra("nid",0))
    }
}
