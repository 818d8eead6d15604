package com.cysalix.eka.notifications.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.personalisation.NotificationStatus
import com.cysalix.eka.api
import com.cysalix.eka.freshProcess
import com.cysalix.eka.notifications.db.db.NotificationDatabase
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scheduling.PendingNotification
import server.ApiServer
import java.time.Duration

/**
 * The user's reminder schedules are synced on boot, stored and given alarms; when an alarm
 * fires, LocalNotificationReceiver shows the reminder, stores it as delivered and reports it.
 */
@RunWith(RobolectricTestRunner::class)
class LocalNotificationReceiverTest {
    private lateinit var app: Application
    private lateinit var server: ApiServer
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun startHost() {
        // Before any call of the app: its clients keep the proxy and trust store they were made with.
        server = api
        // No user is signed in: the schedules sync under the uuid "null".
        freshProcess()
        app = RuntimeEnvironment.getApplication()
        // Every device has an ANDROID_ID, from which SecurePreferences makes its key; Robolectric sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A device names the app's process after its package, which WorkManager checks; Robolectric leaves it unset.
        app.applicationInfo.processName = app.packageName
        NotificationDatabase.instance = null
        // The WorkManager that the manifest's startup provider gives the app at start (Robolectric
        // starts no providers, and keeps the last test's WorkManager).
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
    }

    @Test
    fun reminderSyncedOnBootIsShownStoredAndReportedWhenItsAlarmFires() {
        val at = System.currentTimeMillis() / 1000 + 2
        FirebaseDatabase.getInstance().getReference("patient/local_notification/null/oid-1/walk").setValue(
            mapOf(
                "msg_id" to "m1", "service" to "care", "track" to mapOf("utm_source" to "reminders"),
                "payload" to mapOf("t" to "Walk", "b" to "Ten minutes", "ctas" to mapOf("main" to mapOf("pid" to "records"))),
                "schedule" to mapOf("ed" to at + 3600, "intervals" to listOf(mapOf("at" to at, "i" to 600))),
            )
        )

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        val alarm = waitFor { alarms.scheduledAlarms.minByOrNull { it.triggerAtMs } }
        assertEquals(at * 1000, alarm.triggerAtMs)
        // The device's alarm service fires the first reminder's alarm when its time comes.
        while (System.currentTimeMillis() <= alarm.triggerAtMs) Thread.sleep(50)
        alarm.operation!!.send()

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = waitFor { shown.allNotifications.firstOrNull() }
        assertEquals("Walk", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(1, waitFor { server.reminders.nodes[listOf("", "oid-1", "care", "m1")] }["schedule"])
        assertEquals(at * 1000, waitFor { stored(NotificationStatus.DELIVERED).firstOrNull() }.scheduleTime)
    }

    @Test
    fun bootSetsAgainTheAlarmOfAReminderScheduledBefore() {
        val at = System.currentTimeMillis() + 3_600_000
        val reminder = PendingNotification("m2_0_$at", 42, 0, "oid-1", "m2", "care", at, at + 60_000, NotificationStatus.SCHEDULED.status, null, null)
        runBlocking(Dispatchers.IO) { NotificationDatabase.lock.getDatabase()!!.notificationDao().insert(reminder) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        waitFor { alarms.scheduledAlarms.firstOrNull { it.triggerAtMs == at } }
    }

    private fun stored(status: NotificationStatus) = runBlocking(Dispatchers.IO) {
        NotificationDatabase.lock.getDatabase()!!.notificationDao().getByStatus(status.status)
    }

    /** Lets the main looper and the background work run until [value] gives something. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(100) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        return value()!!
    }
}
