/*
 * Deletes a single record by wrapping its id in a one-element list.
 */
package app.files.viewmodel

internal class DeleteRecordsJob(
    private val viewModel: RecordsViewModel,
    private val recordId: String,
) {
    suspend fun run() {
        viewModel.recordsClient.recordsRepository.deleteRecords(listOf(recordId))
    }
}
