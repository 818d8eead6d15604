/*
 * Marks a stored notification as read in the background, so the caller returns before the database
 * is updated.
 */
package com.cysalix.eka.notification

import com.cysalix.eka.utility.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationUtil {
    companion object{
        fun markNotificationAsRead(notificationId:Int){
            // A GlobalScope job is tied to no lifecycle, so the update keeps running after the
            // screen that started it closes.
            GlobalScope.launch(Dispatchers.IO) {
                AppDatabase.mutex.getDatabase().getNotificationDao().markAsRead(notificationId)
                AppDatabase.mutex.getDatabase().getNotificationDao().getAll()
            }
        }
    }

}
