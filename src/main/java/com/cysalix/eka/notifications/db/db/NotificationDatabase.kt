package com.cysalix.eka.notifications.db.db

import androidx.room.RoomDatabase
import app.compat.CompatHelper
import com.cysalix.eka.notification.NotificationDao

abstract class NotificationDatabase: RoomDatabase() {

    abstract fun notificationDao(): NotificationDao

    companion object {
        /**
         * Single shared instance; null until first assigned.
         */
        var instance: NotificationDatabase? = null
        val lock:CompatHelper = CompatHelper()
    }
}
