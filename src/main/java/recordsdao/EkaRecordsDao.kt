package recordsdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import app.records.EkaRecordFile
import entity.EkaRecordEntity
import kotlinx.coroutines.flow.Flow

/** The records store's queries on eka_records_table and eka_record_file. */
@Dao
interface EkaRecordsDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRecords(records: List<EkaRecordEntity>)

    @Insert
    suspend fun insertRecordFile(file: EkaRecordFile)

    /** Stores a record and its files together. */
    @Transaction
    suspend fun insertRecord(record: EkaRecordEntity, files: List<EkaRecordFile>) {
        insertRecords(listOf(record))
        files.forEach { insertRecordFile(it) }
    }

    @Upsert
    suspend fun upsertRecords(records: List<EkaRecordEntity>)

    @Update
    suspend fun updateRecords(records: List<EkaRecordEntity>)

    @Query("SELECT * FROM eka_records_table WHERE local_id = :id")
    suspend fun getRecordByIdOnce(id: String): EkaRecordEntity?

    @Query("SELECT * FROM eka_records_table WHERE document_id = :documentId LIMIT 1")
    suspend fun getRecordByDocumentId(documentId: String?): EkaRecordEntity?

    @Query("SELECT * FROM eka_record_file WHERE local_id = :localId")
    suspend fun getFilesForRecord(localId: String): List<EkaRecordFile>?

    /** The newest updated_at among the owner's records of the profile and those of no profile; null when none is stored. */
    @Query("SELECT MAX(UPDATED_AT) FROM EKA_RECORDS_TABLE WHERE OWNER_ID = :ownerId AND (FILTER_ID = :filterId OR FILTER_ID IS NULL)")
    suspend fun getLatestUpdatedAt(ownerId: String, filterId: String?): Long?

    /** Every record stored for the owner, emitted again whenever the table changes. */
    @Query("SELECT * FROM eka_records_table WHERE owner_id = :ownerId")
    fun observeRecords(ownerId: String): Flow<List<EkaRecordEntity>>
}
