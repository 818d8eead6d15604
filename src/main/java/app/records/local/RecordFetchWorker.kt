/*
 * Hands dirty records matching the query to saveRecords, then deleted ones to deleteRecords,
 * skipping null lists.
 */
package app.records.local

class RecordFetchWorker(
    private val scope: RecordRepository,
    private val query: String
) {
    suspend fun run() {
        scope.recordDao.getDirtyRecords(query)?.let {
            scope.saveRecords(it)
        }
        scope.recordDao.getDeletedRecords(query)?.let {
            scope.deleteRecords(it)
        }
    }
}
