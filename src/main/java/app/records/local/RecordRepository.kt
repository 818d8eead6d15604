/*
 * Keeps patient records in the local database and hands them out as RecordModel values, going to
 * the network for a document's details only when nothing usable is stored. Writes go through
 * recordDao: saveRecords inserts rows, updateRecord and deleteRecords rewrite whole rows by
 * upsert, and getRecordDetails upserts the fetched welviTix and inserts one file row per
 * downloaded file. readRecords and getRecordTypeCounts are flows built on the DAO's
 * observeRecords, so their lists follow what it observes. Steps of interest build an EventLog
 * whose JSON object carries the id and the current time.
 */
package app.records.local

import android.content.Context
import app.core.helpers.CallHelpers
import app.messages.MessageHelper
import com.google.gson.Gson
import eka.care.records.client.model.EventLog
import eka.care.records.client.model.RecordModel
import eka.care.records.client.model.DocumentTypeCount
import eka.care.records.client.model.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import eka.care.records.data.db.RecordsDatabase
import com.cysalix.eka.base.model.MyFilePage as File
import com.cysalix.eka.files.model.response.WelviTix as SmartReport
import com.haroldadmin.cnradapter.NetworkResponse
import files.api.DocumentsApi
import kotlinx.coroutines.Job
import network2.ApiClientFactory
import entity.EkaRecordEntity
import app.records.EkaRecordFile
import recordsdao.EkaRecordsDao

/**
 * The context is used for the database lookup and, through its application context, for caching
 * downloaded files.
 */
class RecordRepository(private val context: Context) {
    /**
     * Internal, so other code in this module can use the same DAO directly.
     */
    internal val recordDao: EkaRecordsDao =
        RecordsDatabase.getInstance(context).recordsDao()
    /**
     * Used only by getRecordDetails, to fetch a document by its documentId.
     */
    private val documentApi = ApiClientFactory.create(
        DocumentsApi::class.java, null
    )
    private val fileDownloader = MessageHelper(14)
    private var pendingJob: Job? = null

    /**
     * Inserts the records one after another, each with an empty list as the second argument, so no
     * file rows are written here; an empty input list writes nothing.
     */
    suspend fun saveRecords(records: List<EkaRecordEntity>) {
        records.forEach { record ->
            recordDao.insertRecord(
                record,
                emptyList()
            )
        }
    }

    /**
     * Ids are handled one after another; a repeated id is read and rewritten again, and the row
     * stays archived either way.
     */
    suspend fun deleteRecords(recordIds: List<String>) {
        recordIds.forEach { recordId ->
            EventLog(
                obj = CallHelpers.createJsonObject("id", recordId)
                    .apply { put("time", System.currentTimeMillis()) },
                eventType = "DeleteRecord with id: $recordId"
            )
            // Deletion is soft: the row is rewritten with isArchived = true rather than removed.
            // Ids with no stored record are skipped without error.
            fetchRecord(recordId)?.let { existingRecord ->
                recordDao.upsertRecords(listOf(existingRecord.copy(isArchived = true)))
            }
        }
    }

    /**
     * Single read of the stored row, or null when there is none; every lookup by id in this class
     * goes through here.
     */
    suspend fun fetchRecord(recordId: String): EkaRecordEntity? {
        return recordDao.getRecordByIdOnce(recordId)
    }

    /**
     * The owner's records in the given profiles (filter ids; all of them when the list is empty), archived ones only when
     * includeArchived, whose document type contains query, in sortOrder; a new list each time the stored records change.
     */
    fun readRecords(ownerId: String, filterIds: List<Any?>, includeArchived: Boolean, query: String?, sortOrder: SortOrder?): Flow<List<RecordModel>> =
        recordDao.observeRecords(ownerId).map { records ->
            val shown = records.filter { record ->
                (filterIds.isEmpty() || record.filterId in filterIds) && (includeArchived || !record.isArchived) &&
                    (query.isNullOrBlank() || record.documentType.contains(query, ignoreCase = true))
            }
            // A null sortOrder, or any value not listed, falls back to newest-created first. The
            // document-date orders use createdAt for records with no documentDate, so an undated
            // record created at 500 sorts as if it were dated 500.
            when (sortOrder) {
                SortOrder.CREATED_AT_ASC -> shown.sortedBy { it.createdAt }
                SortOrder.UPDATED_AT_ASC -> shown.sortedBy { it.updatedAt }
                SortOrder.UPDATED_AT_DSC -> shown.sortedByDescending { it.updatedAt }
                SortOrder.DOC_DATE_ASC -> shown.sortedBy { it.documentDate ?: it.createdAt }
                SortOrder.DOC_DATE_DSC -> shown.sortedByDescending { it.documentDate ?: it.createdAt }
                else -> shown.sortedByDescending { it.createdAt }
            }.map { record ->
                RecordModel(
                    id = record.localId, patientId = record.ownerId, groupId = record.filterId, createdAt = record.createdAt,
                    updatedAt = record.updatedAt, documentDate = record.documentDate, documentType = record.documentType,
                    isSmart = record.isSmart, welviTix = record.welviTix, status = record.status,
                )
            }
        }

    /** How many of the owner's unarchived records in the given profiles there are of each document type. */
    fun getRecordTypeCounts(ownerId: String, filterIds: List<Any?>): Flow<List<DocumentTypeCount>> =
        readRecords(ownerId, filterIds, false, null, null).map { records ->
            records.groupingBy { it.documentType }.eachCount().map { (type, count) -> DocumentTypeCount(type, count) }
        }

    /**
     * Tries three sources in order: stored files for a record that is not smart, a stored
     * welviTix, then the network. The network path needs a documentId; it stores the fetched
     * welviTix as JSON, caches each file locally and returns the files read back from the DAO.
     * Returns null when the record, the documentId or a successful response is missing.
     */
    suspend fun getRecordDetails(recordId: String): RecordModel? {

        // A missing local record ends the lookup at once; nothing is fetched by id alone.
        val record = fetchRecord(recordId) ?: run {
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", null)
                    },
                eventType = "Error fetching record details for: $recordId"
            )
            return null
        }

        val documentId = record.documentId
        val cachedFiles = recordDao.getFilesForRecord(
            record.localId
        )
        // A smart record skips this shortcut even when files are cached, so it falls through to
        // the welviTix check below.
        if (!cachedFiles.isNullOrEmpty() && !record.isSmart) {
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", documentId)
                    },
                eventType = "Found local files for record: $recordId"
            )
            return RecordModel(
                id = record.localId,
                patientId = record.ownerId,
                groupId = record.filterId,
                createdAt = record.createdAt,
                updatedAt = record.updatedAt,
                documentDate = record.documentDate,
                documentType = record.documentType,
                isSmart = record.isSmart,
                welviTix = record.welviTix,
                files = cachedFiles.map { file ->
                    RecordModel.RecordFile(
                        record_id = file.localId,
                        localPath = file.filePath,
                        mimeType = file.fileType
                    )
                }
            )
        }

        // Reached by smart records and by records with no cached files; a stored welviTix is
        // enough and no network call is made, even if the file list ends up empty.
        if (!record.welviTix.isNullOrEmpty()) {
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", documentId)
                    },
                eventType = "Found smart report for record: $recordId"
            )
            return RecordModel(
                id = record.localId,
                patientId = record.ownerId,
                groupId = record.filterId,
                createdAt = record.createdAt,
                updatedAt = record.updatedAt,
                documentDate = record.documentDate,
                documentType = record.documentType,
                isSmart = record.isSmart,
                welviTix = record.welviTix,
                files = cachedFiles?.map { file ->
                    RecordModel.RecordFile(
                        record_id = file.localId,
                        localPath = file.filePath,
                        mimeType = file.fileType
                    )
                }
                    ?: emptyList()
            )
        }
        // Without a documentId there is nothing to request, so the method returns null here.
        documentId ?: run {
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", documentId)
                    },
                eventType = "Found smart report for record: $recordId"
            )
            return null
        }

        // Any response other than NetworkResponse.Success gives a null body and leads to the null
        // return below.
        val cloudDocument = (documentApi.getDocument(
            docId = documentId
        ) as? NetworkResponse.Success)?.body

        val document = cloudDocument ?: run {
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", documentId)
                    },
                eventType = "Error fetching document details for: $documentId"
            )
            return null
        }

        // The report is stored as a Gson JSON string; a document without one leaves welviTix null,
        // which it already was, or empty, to get this far.
        val welviTixJson: String? = document.welviTix?.let { welviTix: SmartReport ->
            Gson().toJson(welviTix)
        }

        // Only welviTix changes; every other field is the one read at the start of this method.
        recordDao.upsertRecords(
            listOf(
                record.copy(welviTix = welviTixJson)
            )
        )

        // Each file is cached locally and gets its own file row; a missing mime type is stored as
        // an empty string but passed to cacheDocument as null.
        document.files.orEmpty().forEachIndexed {
                _: Int, file: File ->
            val fileType = file.fileMimeType ?: ""

            val localPath = MessageHelper.cacheDocument(
                context.applicationContext,
                file.assetUrl,
                file.fileMimeType
            )
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", documentId)
                    },
                eventType = CallHelpers.appendThreeStrings(StringBuilder("Downloaded file: "), localPath, " for record: ", documentId)
            )

            // The file points back to its record by localId, the same key getFilesForRecord is
            // queried with.
            val recordFile = EkaRecordFile(
                localId = record.localId,
                filePath = localPath,
                fileType = fileType
            )
            recordDao.insertRecordFile(recordFile)
            EventLog(
                obj = CallHelpers.createJsonObject("recordId", recordId)
                    .apply {
                        put("time", System.currentTimeMillis())
                        put("documentId", documentId)
                    },
                eventType = CallHelpers.appendThreeStrings(StringBuilder("Inserted file: "), localPath, " for record: ", documentId)
            )
        }

        // Reads back every file row of the record, so rows stored earlier are returned along with
        // the ones just inserted; a null from the DAO becomes an empty list.
        val updatedFiles = recordDao.getFilesForRecord(record.localId)?.map { file ->
            RecordModel.RecordFile(
                record_id = file.localId,
                localPath = file.filePath,
                mimeType = file.fileType
            )
        } ?: emptyList()

        // Uses welviTixJson rather than record.welviTix, because record is the copy read before
        // the upsert.
        return RecordModel(
            id = record.localId,
            patientId = record.ownerId,
            groupId = record.filterId,
            createdAt = record.createdAt,
            updatedAt = record.updatedAt,
            documentDate = record.documentDate,
            documentType = record.documentType,
            isSmart = record.isSmart,
            welviTix = welviTixJson,
            files = updatedFiles
        )
    }

    /**
     * Changes only the fields that are given and keeps the others. For example, documentType "Lab"
     * with a null documentDate keeps the stored date and sets the type to "Lab". Returns the
     * localId, or null when both arguments are null or no record exists.
     */
    suspend fun updateRecord(
        recordId: String,
        documentDate: Long?,
        documentType: String?
    ): String? {
        EventLog(
            obj = CallHelpers.createJsonObject("id", recordId).apply {
                put("documentDate", documentDate)
                put("documentType", documentType)
            },
            eventType = "UpdateRecord with id: $recordId, documentDate: $documentDate, documentType: $documentType"
        )

        // With nothing to change there is no write, so the row is not marked dirty.
        if (documentDate == null && documentType == null) return null
        val record = fetchRecord(recordId) ?: return null

        // isDirty is set true on every update that reaches this point.
        val updatedRecord = record.copy(
            documentDate = documentDate ?: record.documentDate,
            documentType = documentType ?: record.documentType,
            isDirty = true
        )
        recordDao.upsertRecords(listOf(updatedRecord))

        EventLog(
            obj = CallHelpers.createJsonObject("id", recordId).apply {
                put("documentDate", documentDate)
                put("documentType", documentType)
            },
            eventType = "Update record: $updatedRecord"
        )
        // record and updatedRecord share the same localId, so either gives this result.
        return record.localId
    }
}
