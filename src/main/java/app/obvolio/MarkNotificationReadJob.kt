package app.obvolio

import com.cysalix.eka.utility.AppDatabase

/**
 * Persists the read mark for one id. NotificationViewModel state is not updated here.
 */
class MarkNotificationReadJob(private val notificationId: Int) {
    suspend fun run() {
        val db = AppDatabase
        db.getDatabase().notificationDao().markAsRead(notificationId)
        db.getDatabase().notificationDao().getAll()
    }
}
