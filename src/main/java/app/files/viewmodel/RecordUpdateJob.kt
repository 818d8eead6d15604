/*
 * Sends one record update, made of an id, a millisecond timestamp and a key, to the records
 * repository reached through the view model's recordsClient. run returns when updateRecord does.
 */
package app.files.viewmodel

internal class RecordUpdateJob(
    private val viewModel: RecordsViewModel,
    private val recordId: String,
    private val timestampMillis: Long,
    private val recordKey: String,
) {
    suspend fun run() {
        viewModel.recordsClient.recordsRepository
            .updateRecord(
                recordId,
                timestampMillis,
                recordKey,
            )
    }
}
