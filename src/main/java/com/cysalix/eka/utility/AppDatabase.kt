/*
 * Abstract Room database exposing the notification DAO, with companion fields for a nullable
 * shared instance, a callback and a holder named mutex.
 */
package com.cysalix.eka.utility

import androidx.room.RoomDatabase
import com.cysalix.eka.notification.NotificationDao
import app.webbridge2.EmptyDatabaseMigration

abstract class AppDatabase : RoomDatabase() {
    abstract fun getNotificationDao(): NotificationDao

    companion object {
        var INSTANCE: AppDatabase? = null
        val CALLBACK = EmptyDatabaseMigration()
        val mutex = AppDatabaseHolder()
    }
}
