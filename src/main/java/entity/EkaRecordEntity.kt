package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import eka.care.records.client.model.RecordStatus

/**
 * One row of eka_records_table, in the column order of the table (RecordQuery builds it in this order).
 * filterId is the profile the record belongs to; welviTix holds the smart report as JSON.
 */
@Entity(tableName = "eka_records_table")
data class EkaRecordEntity(
    @PrimaryKey @ColumnInfo(name = "local_id") @JvmField val localId: String,
    @ColumnInfo(name = "document_id") @JvmField val documentId: String? = null,
    @ColumnInfo(name = "status") @JvmField val status: RecordStatus = RecordStatus.NONE,
    @ColumnInfo(name = "owner_id") @JvmField val ownerId: String,
    @ColumnInfo(name = "filter_id") @JvmField val filterId: String? = null,
    @ColumnInfo(name = "thumbnail") @JvmField val thumbnail: String? = null,
    @ColumnInfo(name = "created_at") @JvmField val createdAt: Long,
    @ColumnInfo(name = "updated_at") @JvmField val updatedAt: Long,
    @ColumnInfo(name = "document_date") @JvmField val documentDate: Long? = null,
    @ColumnInfo(name = "document_type") @JvmField val documentType: String,
    @ColumnInfo(name = "document_hash") @JvmField val documentHash: String? = null,
    @ColumnInfo(name = "source") @JvmField val source: String? = null,
    @ColumnInfo(name = "is_dirty") @JvmField val isDirty: Boolean = false,
    @ColumnInfo(name = "is_archived") @JvmField val isArchived: Boolean = false,
    @ColumnInfo(name = "is_smart") @JvmField val isSmart: Boolean = false,
    @ColumnInfo(name = "smart_report_field") @JvmField val welviTix: String? = null,
)
