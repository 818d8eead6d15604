package com.cysalix.eka.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A notification's dismiss action: the broadcast cancels the notification whose id it carries. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the receiver.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationDismissReceiverTest {
    @Test
    fun dismissBroadcastCancelsOnlyTheNotificationItNames() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)
        for (id in listOf(7, 8)) {
            manager.notify(id, Notification.Builder(context, "general").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        }
        context.sendBroadcast(Intent(context, NotificationDismissReceiver::class.java).putExtra("nid", 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(8), shadowOf(manager).activeNotifications.map { it.id })
    }
}
