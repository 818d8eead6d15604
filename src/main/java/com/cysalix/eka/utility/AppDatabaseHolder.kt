package com.cysalix.eka.utility

import androidx.room.Room
import app.shell.ApplicationHolder

/**
 * Hands out the app's database, built on first use; AppDatabase.mutex is the one instance.
 */
class AppDatabaseHolder {
    /**
     * Synchronized so two threads cannot both see a null instance and build two databases.
     */
    @Synchronized
    fun getDatabase(): AppDatabase {
        if (AppDatabase.INSTANCE == null) {
            val applicationContext = ApplicationHolder.getContext().applicationContext
            val builder = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "eka-care-db")
            builder.fallbackToDestructiveMigration()
            builder.addCallback(AppDatabase.CALLBACK)
            AppDatabase.INSTANCE = builder.build()
        }
        return AppDatabase.INSTANCE!!
    }
}
