/*
 * Room database base class that exposes the scheduled-notification DAO, with a companion holding a
 * nullable shared instance and a lock object.
 */
package com.cysalix.eka.notifications.db.db

import androidx.room.RoomDatabase
import app.compat.CompatHelper
import com.cysalix.eka.notifications.db.dao.ScheduledNotificationDao

abstract class NotificationDatabase: RoomDatabase() {

    abstract fun notificationDao(): ScheduledNotificationDao

    companion object {
        var instance: NotificationDatabase? = null
        val lock:CompatHelper = CompatHelper()
    }
}
