/*
 * Creates records for an owner through the records repository, passing the title, subtitle and
 * date as given; the date may be null.
 */
package app.files.viewmodel

internal class SaveRecordsJob(
    private val viewModel: RecordsViewModel,
    private val records: List<Any>,
    private val ownerId: String,
    private val title: String,
    private val subtitle: String,
    private val date: Long?,
) {
    suspend fun run() {
        viewModel.recordsClient.recordsRepository.createRecords(
            records,
            ownerId,
            title,
            subtitle,
            date,
        )
    }
}
