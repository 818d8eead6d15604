/*
 * Posts a system notification built from a NotificationModel. On Android O and later it first
 * makes sure the channel exists, then attaches a tap intent that carries the navigation data and
 * the model itself. The notification's nid is both the PendingIntent request code and the
 * notification id, so a later model with the same nid replaces the notification shown and its tap
 * extras.
 */
package com.cysalix.eka.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cysalix.eka.R
import com.cysalix.eka.base.model.NotificationModel

/** Shows push and local notifications. */
object EkaNotificationManager {
    private const val CHANNEL_ID = "eka_notifications"

    /**
     * Shows [model]'s notification under its nid; a tap opens AppLinkActivity with the page id,
     * params and profile of the notification's data, and the notification itself.
     */
    fun sendNotification(context: Context, model: NotificationModel) {
        // A model with no notification part shows nothing.
        val notification = model.notification ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O. Creating a channel that already exists changes
            // nothing, so this runs on every send; the channel's name is its id.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = Intent(context, AppLinkActivity::class.java)
            .putExtra("pid", model.navigationData?.pid)
            .putExtra("params", model.navigationData?.params)
            .putExtra("oid", model.navigationData?.oid)
            .putExtra("notification_model", model)
        // FLAG_UPDATE_CURRENT swaps in the new extras when a pending intent with this nid is
        // already there. FLAG_IMMUTABLE stops anyone else from filling in the intent.
        val tap = PendingIntent.getActivity(context, notification.nid, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The notification is ongoing only when sticky is exactly true; null or false leaves it
        // dismissible. Auto-cancel removes it once it is tapped.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setOngoing(notification.sticky == true)
            .setAutoCancel(true)
            .setContentIntent(tap)
        manager.notify(notification.nid, builder.build())
    }
}
