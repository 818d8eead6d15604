/*
 * Marks the notification with the given id read through the database's notification DAO, then
 * calls getAll.
 */
package app.obvolio

import com.cysalix.eka.utility.AppDatabase

class MarkNotificationReadJob(private val notificationId: Int) {
    suspend fun run() {
        val db = AppDatabase.mutex
        db.getDatabase().getNotificationDao().markAsRead(notificationId)
        db.getDatabase().getNotificationDao().getAll()
    }
}
