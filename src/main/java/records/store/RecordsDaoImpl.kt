/*
 * Implements the records DAO on Room by running each call on a connection through
 * performSuspending. Lookups run read-only and outside a transaction, while inserts and updates
 * run inside a write transaction. Batch writes and lookups hand their work to task objects built
 * from this DAO, the argument and a selector number. observeRecords reads its rows directly inside
 * a Room flow over eka_records_table, and the companion turns RecordStatus into column text and
 * back.
 */
package records.store

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.data.store.StoreInsert
import app.data.store.StoreQuery
import app.db.query.InsertAdapter
import app.db.query.QueryTask
import app.db.query.UpdateAdapter
import app.records.EkaRecordFile
import eka.care.records.client.model.RecordStatus
import entity.EkaRecordEntity
import kotlinx.coroutines.flow.Flow
import recordsdao.EkaRecordsDao

/**
 * The records store's DAO in Room's generated form: reads go through RecordQuery, QueryTask and
 * StoreQuery, writes through InsertAdapter, UpdateAdapter and StoreInsert (the record files).
 */
@Suppress("UNCHECKED_CAST")
class RecordsDaoImpl(private val __db: RoomDatabase) : EkaRecordsDao {
    @JvmField
    val insertAdapter = InsertAdapter(this, 2)

    @JvmField
    val updateAdapter = UpdateAdapter(this, 1)

    private val __insertAdapterOfEkaRecordFile = StoreInsert(4)

    /**
     * insertRecords and updateRecords both use RecordBatchWriter and differ only in its last
     * argument, which is 1 here and 0 in updateRecords.
     */
    override suspend fun insertRecords(records: List<EkaRecordEntity>) {
        performSuspending(__db, false, true, RecordBatchWriter(this, records, 1))
    }

    override suspend fun insertRecordFile(file: EkaRecordFile) {
        performSuspending(__db, false, true) { __insertAdapterOfEkaRecordFile.insert(it, file) }
    }

    /**
     * super.insertRecord calls insertRecords and insertRecordFile on this object, so every write
     * joins the one transaction opened here. If any file insert fails, the record insert is rolled
     * back as well.
     */
    override suspend fun insertRecord(record: EkaRecordEntity, files: List<EkaRecordFile>) =
        performInTransactionSuspending(__db) { super.insertRecord(record, files) }

    /** A record that is not stored yet is inserted, the others are updated. */
    override suspend fun upsertRecords(records: List<EkaRecordEntity>) {
        // Both passes share one connection inside one write transaction, and the insert pass runs
        // before the update pass.
        performSuspending(__db, false, true) {
            insertAdapter.insert(it, records)
            updateAdapter.handleMultiple(it, records)
        }
    }

    override suspend fun updateRecords(records: List<EkaRecordEntity>) {
        performSuspending(__db, false, true, RecordBatchWriter(this, records, 0))
    }

    /**
     * getRecordByIdOnce and getRecordByDocumentId both use RecordQuery and differ only in its
     * selector.
     */
    override suspend fun getRecordByIdOnce(id: String): EkaRecordEntity? =
        performSuspending(__db, true, false, RecordQuery(this, id, 2)) as EkaRecordEntity?

    override suspend fun getRecordByDocumentId(documentId: String?): EkaRecordEntity? =
        performSuspending(__db, true, false, RecordQuery(this, documentId, 3)) as EkaRecordEntity?

    override suspend fun getFilesForRecord(localId: String): List<EkaRecordFile>? =
        performSuspending(__db, true, false, QueryTask(localId, 15)) as List<EkaRecordFile>?

    override suspend fun getLatestUpdatedAt(ownerId: String, filterId: String?): Long? =
        performSuspending(__db, true, false, StoreQuery(ownerId, filterId, 2)) as Long?

    override fun observeRecords(ownerId: String): Flow<List<EkaRecordEntity>> =
        createFlow(__db, false, arrayOf("eka_records_table")) { connection ->
            connection.prepare("SELECT * FROM eka_records_table WHERE owner_id = ?").use { statement ->
                statement.bindText(1, ownerId)
                // Column indexes are resolved by name on every call, so each row repeats the
                // lookups. A column missing from the result makes getColumnIndexOrThrow throw.
                val column = { name: String -> getColumnIndexOrThrow(statement, name) }
                // Turns SQL NULL into Kotlin null for nullable text columns.
                val text = { name: String -> column(name).let { if (statement.isNull(it)) null else statement.getText(it) } }
                val records = ArrayList<EkaRecordEntity>()
                while (statement.step()) {
                    // The arguments are positional and must follow the order of the entity
                    // constructor. Any nonzero flag value reads as true, so an is_dirty of 2 gives
                    // true.
                    records.add(
                        EkaRecordEntity(
                            statement.getText(column("local_id")), text("document_id"), toRecordStatus(statement.getText(column("status"))),
                            statement.getText(column("owner_id")), text("filter_id"), text("thumbnail"),
                            statement.getLong(column("created_at")), statement.getLong(column("updated_at")),
                            column("document_date").let { if (statement.isNull(it)) null else statement.getLong(it) },
                            statement.getText(column("document_type")), text("document_hash"), text("source"),
                            statement.getLong(column("is_dirty")) != 0L, statement.getLong(column("is_archived")) != 0L,
                            statement.getLong(column("is_smart")) != 0L, text("smart_report_field"),
                        )
                    )
                }
                // An owner with no rows yields an empty list rather than null. use closes the
                // statement in both cases.
                records
            }
        }

    companion object {
        /** The status column holds the RecordStatus constant's name. */
        @JvmStatic
        fun statusToString(dao: RecordsDaoImpl, status: RecordStatus): String = status.name

        /**
         * Inverse of statusToString. A stored name that matches no RecordStatus constant makes
         * valueOf throw IllegalArgumentException, which reaches the collector of observeRecords.
         */
        @JvmStatic
        fun toRecordStatus(value: String): RecordStatus = RecordStatus.valueOf(value)
    }
}
