/*
 * Deletes a record on the server and removes its local row only after a 2xx reply, building an
 * EventLog with the document id and time for either outcome. A record without a document id is
 * skipped entirely, so nothing is sent and nothing is logged.
 */
package app.records.local

import eka.care.records.client.model.EventLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.RecordEntity
import org.json.JSONObject

class DeleteSyncWorker(
    private val initialRecord: RecordEntity,
    private val syncScope: RecordRepository,
) {
    suspend fun run() {
        initialRecord.documentId?.let { recordId ->
            val responseCode = withContext(Dispatchers.IO) {
                syncScope.documentApi.deleteRecord(
                    recordId = recordId,
                    accessToken = initialRecord.accessToken
                )
            }

            // A null code or any code outside 200..299, for example 404, takes the failure branch,
            // and the local row is kept.
            if (responseCode != null && responseCode in 200..299) {
                syncScope.recordDao.deleteRecord(initialRecord)
                EventLog(JSONObject().apply {
                    put("documentId", recordId)
                    put("time", System.currentTimeMillis())
                }, "Syncing deleted record success: $recordId")
            } else {
                EventLog(JSONObject().apply {
                    put("documentId", recordId)
                    put("time", System.currentTimeMillis())
                }, "Syncing failed code: $responseCode")
            }
        }
    }
}
