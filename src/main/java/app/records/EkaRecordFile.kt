package app.records

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of eka_record_file: a file (its path and type) of the record whose local id it holds.
 * An id of 0 lets the table assign the next one.
 */
@Entity(tableName = "eka_record_file")
data class EkaRecordFile(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") @JvmField val id: Long = 0,
    @ColumnInfo(name = "local_id") @JvmField val localId: String?,
    @ColumnInfo(name = "file_path") @JvmField val filePath: String?,
    @ColumnInfo(name = "file_type") @JvmField val fileType: String?,
)
