/*
 * Room entity for user_table, keyed by uuid, which abha_table references through its user_id
 * column with cascading delete.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only oid and uuid are non-null, and every profile field may be null. Property names differ from
 * column names, so queries must use the column names: for example, oid is stored in column history
 * and fn in firstName.
 */
@Entity(tableName = "user_table")
data class UserEntity(
    @ColumnInfo(name = "history") val oid: String,
    @PrimaryKey
    @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "dob") val dob: String?,
    @ColumnInfo(name = "gender") val gender: String?,
    @ColumnInfo(name = "mobile") val mobile: String?,
    @ColumnInfo(name = "firstName") val fn: String?,
    @ColumnInfo(name = "middleName") val mn: String?,
    @ColumnInfo(name = "lastName") val ln: String?,
    @ColumnInfo(name = "fullName") val fln: String?,
    @ColumnInfo(name = "picture") val picture: String?,
    @ColumnInfo(name = "healthIds") val healthIds: String?,
    @ColumnInfo(name = "bloodGroup") val bloodGroup: String?,
    @ColumnInfo(name = "selected") val selected: Boolean?,
    @ColumnInfo(name = "type") val type: Int?,
    @ColumnInfo(name = "relation") val relation: String?,
    @ColumnInfo(name = "pinCode") val pinCode: String?,
)
