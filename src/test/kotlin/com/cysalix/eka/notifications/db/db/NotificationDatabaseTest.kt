/*
 * Robolectric tests of the two notification stores, each used through its DAO. The
 * scheduled-reminder store is reached through NotificationDatabase.lock and the inbox through
 * AppDatabase.mutex. Both singletons are cleared before each test, so the current test's
 * application opens its own databases. Each test body runs through offMainThread on
 * Dispatchers.IO.
 */
package com.cysalix.eka.notifications.db.db

import app.personalisation.NotificationStatus
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.notification.NotificationData
import com.cysalix.eka.utility.AppDatabase
import notificationcontent.NotificationActions
import notificationcontent.NotificationContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheduling.NotificationUTM
import scheduling.PendingNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The notification stores open as the app opens them and keep their rows through their DAOs. */
@RunWith(RobolectricTestRunner::class)
class NotificationDatabaseTest {
    @Before
    fun openInThisTestsApp() {
        // Dropping both instances forces the next getDatabase to build against this test's
        // application.
        NotificationDatabase.instance = null
        AppDatabase.INSTANCE = null
    }

    @Test
    fun reminderIsKeptThroughTheScheduledNotificationDao() = offMainThread {
        val dao = NotificationDatabase.lock.getDatabase()!!.notificationDao()
        val reminder = PendingNotification(
            "m1_n1_1000", 7, 0, "oid-1", "m1", "care", 1_000L, 5_000L, NotificationStatus.CREATED.status,
            NotificationContent("Walk", "Ten minutes", null, "img.png", NotificationActions(main = CTA(pageId = "records")), true, 3),
            NotificationUTM("source", "campaign", "medium"),
        )
        // getByStatus returns the whole row. Equality with the inserted object checks every field,
        // including the nested content and UTM.
        dao.insertAll(listOf(reminder))
        assertEquals(listOf(reminder), dao.getByStatus(NotificationStatus.CREATED.status))

        // The same reminder with DELIVERED status replaces the row rather than adding one, as the
        // empty CREATED query below shows.
        dao.insert(reminder.copy(status = NotificationStatus.DELIVERED.status))
        assertEquals(listOf(reminder.copy(status = NotificationStatus.DELIVERED.status)), dao.getByStatus(NotificationStatus.DELIVERED.status))
        assertTrue(dao.getByStatus(NotificationStatus.CREATED.status).isEmpty())

        // Deleting by message id "m1" removes the reminder in any status.
        dao.deleteByMessageId("m1")
        assertTrue(dao.getByStatus(NotificationStatus.DELIVERED.status).isEmpty())
    }

    @Test
    fun inboxNotificationIsKeptAndMarkedRead() = offMainThread {
        val dao = AppDatabase.mutex.getDatabase().getNotificationDao()
        val notification = NotificationData("Report ready", "Your report is ready", "records")
        // The stored list then holds exactly this notification.
        dao.insertWithLimit(notification)
        assertEquals(listOf(notification), dao.getAll())

        dao.markAsRead(notification.id)
        // single() also fails if marking as read added a row.
        assertTrue(dao.getAll().single().isRead)
    }
}

/** Room refuses the main thread; the app's callers run on Dispatchers.IO as well. */
fun offMainThread(block: () -> Unit) = runBlocking { withContext(Dispatchers.IO) { block() } }
