package com.cysalix.eka.notifications.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import scheduling.PendingNotification

/** The notification database's scheduled_notification table: the local reminders still to show. */
@Dao
interface ScheduledNotificationDao {

    /** A reminder whose key is already stored is skipped. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(notifications: List<PendingNotification>)

    /** Stores the reminder, replacing the row with its key. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification: PendingNotification)

    @Query("SELECT * FROM scheduled_notification WHERE status = :status")
    fun getByStatus(status: Int): List<PendingNotification>

    @Query("DELETE FROM scheduled_notification WHERE message_id = :messageId")
    fun deleteByMessageId(messageId: String)
}
