/*
 * Pushes a record's edited name and note to the server and tracks the progress in the record's
 * status. A record without a document id goes to uploadRecord instead. With no network, the status
 * becomes WAITING_FOR_NETWORK and nothing is sent. Otherwise the status is set to SYNCING before
 * the request. A 2xx reply then sets SYNC_SUCCESS and clears isDirty, and any other code sets
 * SYNC_FAILED.
 */
package app.records.local

import eka.care.records.client.model.EventLog
import eka.care.records.client.model.RecordStatus
import eka.care.records.data.remote.dto.request.UpdateFileDetailsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.RecordEntity
import app.ui.compose.isNetworkAvailable
import org.json.JSONObject

class DirtySyncWorker(
    private val record: RecordEntity,
    private val syncScope: RecordRepository,
) {
    suspend fun run() {
        val recordId = record.documentId
        if (recordId == null) {
            // Without a document id the record has not been uploaded yet.
            syncScope.uploadRecord(record.id)
            return
        }

        if (syncScope.context.isNetworkAvailable()) {
            syncScope.recordDao.updateRecords(
                listOf(record.copy(status = RecordStatus.SYNCING))
            )
        } else {
            syncScope.recordDao.updateRecords(
                listOf(record.copy(status = RecordStatus.WAITING_FOR_NETWORK))
            )
            return
        }

        // The access token goes both into the call arguments and into the request body.
        val responseCode = withContext(Dispatchers.IO) {
            syncScope.documentApi.updateFileDetails(
                recordId,
                record.accessToken,
                UpdateFileDetailsRequest(
                    record.accessToken,
                    record.name,
                    record.note
                )
            )
        }

        // A null response code skips both branches, so the stored status stays SYNCING.
        responseCode?.let {
            if (it in 200..299) {
                EventLog(JSONObject().apply {
                    put("documentId", recordId)
                    put("time", System.currentTimeMillis())
                }, "Syncing dirty record success: $recordId")
                // Every status write copies the record passed in when the worker was built, not a
                // fresh read, so these copies carry that record's field values.
                syncScope.recordDao.updateRecords(
                    listOf(record.copy(status = RecordStatus.SYNC_SUCCESS, isDirty = false))
                )
            } else {
                EventLog(JSONObject().apply {
                    put("documentId", recordId)
                    put("time", System.currentTimeMillis())
                }, "Syncing failed code: $responseCode")
                syncScope.recordDao.updateRecords(
                    listOf(record.copy(status = RecordStatus.SYNC_FAILED))
                )
            }
        }
    }
}
