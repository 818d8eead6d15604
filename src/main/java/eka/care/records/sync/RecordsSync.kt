/*
 * Pulls records changed since the newest locally stored update time from a remote API and stores
 * them in the local repository. doWork reads the owner and filter ids from the worker input.
 * syncFilters then runs one pass per filter, fetchRecords collects every page before saving
 * anything, and saveRecord inserts or updates each item and then caches its thumbnail. Saves run
 * concurrently on an IO dispatcher capped at eight parallel tasks, and all of them share one
 * repository and one API client. Each pass, fetch and save builds an EventLog entry with the owner
 * id and the current time.
 */
package eka.care.records.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.messages.MessageHelper
import eka.care.records.client.model.RecordStatus
import eka.care.records.data.remote.api.RecordsApi
import network2.ApiClientFactory
import entity.EkaRecordEntity
import eka.care.records.client.model.EventLog
import eka.care.records.data.remote.dto.response.Item
import eka.care.records.data.remote.dto.response.ItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.records.local.RecordRepository
import java.util.UUID

class RecordsSync(appContext: Context, params: WorkerParameters) :
      CoroutineWorker(appContext, params) {
      private val repository: RecordRepository = RecordRepository(appContext.applicationContext)
      private val api = ApiClientFactory.create(RecordsApi::class.java, null)
      // at most 8 records are stored at the same time
      private val limiter = Dispatchers.IO.limitedParallelism(8)
      override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
            // A missing ownerId returns failure, which WorkManager does not retry. A missing
            // filterIds array becomes an empty list, which leads to one unfiltered pass.
            val ownerId = inputData.getString("ownerId") ?: return@withContext Result.failure()
            val filterIds = inputData.getStringArray("filterIds")?.toList().orEmpty()
            syncFilters(ownerId, filterIds)
            Result.success()
      }

      suspend fun syncFilters(
            ownerId: String,
            filterIds: List<String>,
      ) {
            // without filter ids the records are synced once without a filter
            val filters: Iterable<String?> = if (filterIds.isEmpty()) listOf(null) else filterIds
            for (filter in filters) {
                  // The newest stored updatedAt for this owner and filter is the lower bound for
                  // the fetch. If it is null because nothing is stored yet, fetchRecords sends 0
                  // and so asks for everything.
                  val updatedAt = repository.recordDao.getLatestUpdatedAt(ownerId, filter)
                  EventLog(
                        JSONObject().put(
                              "ownerId",
                              ownerId,
                        ).also {
                              it.put("filterId", filter)
                              it.put("updatedAt", updatedAt)
                              it.put("time", System.currentTimeMillis())
                        },
                        "Records updated till: $updatedAt",
                  )
                  // Passes run one after another, so each filter's records are fully fetched and
                  // saved before the next filter's timestamp is read.
                  fetchRecords(null, updatedAt, filter, ownerId)
            }
      }

      suspend fun fetchRecords(
            nextToken: String?,
            updatedAt: Long?,
            filterId: String?,
            ownerId: String,
      ) {
            val allRecords = ArrayList<Item>()
            var nextToken = nextToken

            // pages through the results until no next token is returned
            while (true) {
                  // A null response or null data ends paging, and the items collected so far are
                  // still saved.
                  val response = api.getFiles(updatedAt ?: 0L, nextToken, filterId)
                  val recordsResponse = response?.data
                  if (recordsResponse == null) break

                  val items = recordsResponse.items
                  allRecords.addAll(items)

                  // For example, pages that return the tokens "a" and then "" stop after the
                  // second page, with both pages' items kept.
                  nextToken = recordsResponse.nextToken
                  if (nextToken.isNullOrEmpty()) {
                        break
                  }
            }
            val size = allRecords.size
            EventLog(
                  JSONObject().put(
                        "ownerId",
                        ownerId,
                  ).also {
                        it.put("filterId", filterId)
                        it.put("updatedAt", updatedAt)
                        it.put("time", System.currentTimeMillis())
                  },
                  "Got records for: owner: $ownerId, filterIds: $filterId, data size: $size",
            )
            // coroutineScope waits for every launched save. If one save throws, its siblings are
            // cancelled and the exception propagates out of fetchRecords.
            coroutineScope {
                  allRecords.forEach { record ->
                        launch(limiter) { saveRecord(record, ownerId) }
                  }
            }
      }

      suspend fun saveRecord(record: Item, ownerId: String) {
            val entity = record.record.item
            val documentId = entity.documentId
            // The server document id decides between insert and update.
            var saved = repository.recordDao.getRecordByDocumentId(documentId)

            if (saved == null) {
                  // New rows get a random local id, while existing rows keep theirs.
                  val recordId = UUID.randomUUID().toString()
                  saved = buildRecord(null, entity, ownerId, recordId)
                  repository.saveRecords(listOf(saved))
                  EventLog(
                        JSONObject().put("ownerId", ownerId).also {
                              it.put("recordId", entity.documentId)
                              it.put("time", System.currentTimeMillis())
                        },
                        "Stored record for ownerId: $ownerId",
                  )
            } else {
                  // When buildRecord returns the existing row unchanged, because it is synced or
                  // archived, that row is still written back through updateRecords.
                  saved = buildRecord(saved, entity, ownerId, saved.localId)
                  repository.recordDao.updateRecords(listOf(saved))
                  EventLog(
                        JSONObject().put("ownerId", ownerId).also {
                              it.put("recordId", saved.localId)
                              it.put("time", System.currentTimeMillis())
                        },
                        "Updated record for ownerId: $ownerId",
                  )
            }
            // This runs for both inserted and updated records, using the row that was just stored.
            uploadThumbnail(saved, entity.metadata?.thumbnail, applicationContext)
      }

      suspend fun uploadThumbnail(record: EkaRecordEntity?, thumbnail: String?, context: Context) {
            // Nothing is cached or updated when there is no thumbnail URL.
            if (thumbnail.isNullOrEmpty() || record == null) return
            val cachedPath = MessageHelper(0).cacheImage(thumbnail, context)
            // Only the thumbnail path of the copy differs from the row just stored.
            repository.recordDao.updateRecords(listOf(record.copy(thumbnail = cachedPath)))
      }

      private fun buildRecord(
            existing: EkaRecordEntity?,
            data: ItemData,
            ownerId: String,
            recordId: String,
      ): EkaRecordEntity {
            // synced or deleted records are kept as they are
            if (existing?.status == RecordStatus.SYNC_SUCCESS || existing?.isArchived == true) {
                  // The non-null assertion holds because both checks are false when existing is
                  // null.
                  return existing!!
            }
            // Otherwise the row is rebuilt from server data, with filterId taken from patientId.
            // If updatedAt is null and uploadDate is 1700, both createdAt and updatedAt become
            // 1700. A missing documentType becomes "ot".
            return EkaRecordEntity(
                  localId = recordId,
                  documentId = data.documentId,
                  ownerId = ownerId,
                  filterId = data.patientId,
                  createdAt = data.uploadDate ?: 0L,
                  updatedAt = data.updatedAt ?: data.uploadDate ?: 0L,
                  documentDate = data.metadata?.documentDate,
                  documentType = data.documentType ?: "ot",
            )
      }
}
