/*
 * Room data access for the notification_data table, where a higher notification_id means a newer
 * row. insertWithLimit trims old rows before each insert, using a Firebase Remote Config limit.
 */
package com.cysalix.eka.notification

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Dao
interface NotificationDao {

    @Insert
    fun insert(notification: NotificationData?)

    @Update
    fun update(notification: NotificationData?)

    @Delete
    fun delete(notification: NotificationData?)

    // function to fetch all notifications
    @Query("Select * from notification_data order by notification_id desc")
    fun getAll(): MutableList<NotificationData>

    /**
     * Keeps only the `limit` rows with the highest ids and deletes the rest; with limit 0 every
     * row is removed.
     */
    @Query("Delete from notification_data where notification_id not in (select notification_id from notification_data order by notification_id desc limit :limit)")
    fun deleteExtra(limit: Int)

    /**
     * Results are newest first, which the caller relies on when reading the first match.
     */
    @Query("SELECT * FROM notification_data WHERE hashCode = :id ORDER BY notification_id DESC")
    fun getDuplicateNotification(id: Int): MutableList<NotificationData>

    /**
     * Trimming happens before the insert, so with limit 50 and 50 stored rows the table ends with
     * 51; any failure skips both steps silently.
     */
    fun insertWithLimit(notification: NotificationData) {
        // Trim stored rows to the configured limit, then insert
        try {
            // An unset remote config key reads as 0 from FirebaseRemoteConfig, which clears the
            // table before the insert.
            deleteExtra(FirebaseRemoteConfig.getInstance().getLong("notification_limit").toInt())
            insert(notification)
        } catch (e: Exception) {
        }
    }


    @Query("Delete from notification_data ")
    fun deleteAllNotifications()

    /**
     * Counts unread rows by default; pass true to count read rows instead.
     */
    @Query("Select count(notification_id) from notification_data where isRead = :isRead")
    fun getLiveUnreadCount(isRead: Boolean = false): LiveData<Any>

    @Query("Update notification_data set isRead = :isRead where notification_id = :notificationId")
    fun markAsRead(notificationId: Int, isRead: Boolean = true)

    @Query("Select * from notification_data order by notification_id desc")
    fun getAllLive(): LiveData<Any>
}
