/*
 * Declares the Room database that provides the message DAO and keeps one shared, volatile instance
 * slot.
 */
package com.zalnerix.conversation.data.local.db

import androidx.room.RoomDatabase
import app.dispatch3.MessageDao

abstract class ChatDatabase : RoomDatabase() {

    abstract fun getMessageDao(): MessageDao

    companion object {
        // Shared database instance
        @Volatile
        var INSTANCE: ChatDatabase? = null
    }
}
