/*
 * Room entity for the abha_table table, with one row per ABHA address. Each row is tied to a
 * user_table row through user_id, and deleting that user deletes its rows by cascade.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on user_id allows at most one row per user, so inserting a second address for
 * the same user fails the constraint.
 */
@Entity(
    tableName = "abha_table", foreignKeys = [ForeignKey(
        entity = UserEntity::class,
        parentColumns = ["uuid"],
        childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )], indices = [Index(value = ["user_id"], unique = true)]
)
data class ABHAEntity(
    @PrimaryKey
    @ColumnInfo(name = "abhaAddress") val abhaAddress: String,
    @ColumnInfo(name = "user_id") val uuid: String,
    @ColumnInfo(name = "abhaSubscriptionKey") val oid: String?,
    @ColumnInfo(name = "abhaNumber") val abhaNumber: String?,
    @ColumnInfo(name = "abhaCard") val abhaCard: String?,
    @ColumnInfo(name = "qrCode") val qrCode: String?,
    @ColumnInfo(name = "abhaSettings") val abhaSettings: String?,
    @ColumnInfo(name = "demographics") val demographics: String?,
)
