package app.files.viewmodel

import app.insurance2.Success
import com.cysalix.eka.files.ui.state.RecordsCountByType
import eka.care.records.client.model.DocumentTypeCount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes what the records store emits: kind 0 a records list to the records state, kind 1 the counts per document
 * type to the counts state.
 */
internal class RecordsCollector(
    private val viewModel: RecordsViewModel,
    private val kind: Int,
) : FlowCollector<List<Any?>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<Any?>) {
        when (kind) {
            0 -> viewModel.recordsStateFlow.value = Success(value)
            else -> viewModel.countsFlow.value = RecordsCountByType(data = value as List<DocumentTypeCount>)
        }
    }
}
