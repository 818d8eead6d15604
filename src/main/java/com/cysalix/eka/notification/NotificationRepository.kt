/*
 * Reads every stored notification from the app database, running the query on the IO dispatcher.
 */
package com.cysalix.eka.notification

import com.cysalix.eka.utility.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository {
    suspend fun getAllNotifications() = withContext(Dispatchers.IO) {
        AppDatabase.mutex.getDatabase().getNotificationDao().getAll()
    }
}
