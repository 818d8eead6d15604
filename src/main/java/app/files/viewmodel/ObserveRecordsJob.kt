package app.files.viewmodel

internal class ObserveRecordsJob(
    private val viewModel: RecordsViewModel,
    private val ownerId: String,
    private val records: List<Any?>,
) {
    suspend fun run() {
        // Counts go through RecordCountCollector with 1, while the sorted job passes 0.
        viewModel.recordsClient.recordsRepository
            .getRecordTypeCounts(ownerId, records)
            .collect(RecordCountCollector(viewModel, 1))
    }
}
