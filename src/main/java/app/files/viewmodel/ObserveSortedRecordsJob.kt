/*
 * Collects the repository's records for an owner into a RecordCountCollector created with 0, using
 * the view model's search query and sort order.
 */
package app.files.viewmodel

internal class ObserveSortedRecordsJob(
    private val viewModel: RecordsViewModel,
    private val ownerId: String,
    private val records: List<Any?>,
) {
    suspend fun run() {
        val recordsClient = viewModel.recordsClient
        // Both values are read once when the job starts, so later changes do not reach this
        // collection.
        val sortOrder = viewModel.sortOrder.value
        val query = viewModel.searchQuery.value
        recordsClient.recordsRepository
            .readRecords(ownerId, records, false, query, sortOrder)
            .collect(RecordCountCollector(viewModel, 0))
    }
}
