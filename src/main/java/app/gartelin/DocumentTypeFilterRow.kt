/*
 * Fills a lazy row in a fixed order: the sticky Sort header, then the All chip, then one item per
 * entry of the current document-type counts. The sort callback, the selected-type state and the
 * view model are handed on to these item lambdas, each wrapped in a TrackedLambda with its own
 * key.
 */
package app.gartelin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.obvolio.ui.ItemContent
import app.obvolio.ui.ListIndexLookup
import app.files.viewmodel.RecordsViewModel
import app.lambdas.TrackedLambda
import app.lazylist.LazyRowContent
import com.cysalix.eka.files.ui.state.RecordsCountByType
import eka.care.records.client.model.DocumentTypeCount

/**
 * Content of the document-type filter row: a sticky Sort header, the "All" chip
 * and one chip per document type.
 */
class DocumentTypeFilterRow(
    val onSortClick: () -> Unit,
    val totalCount: Int,
    val documentTypeState: MutableState<String?>,
    val viewModel: RecordsViewModel,
    val recordsCountState: State<RecordsCountByType>
) : (LazyRowContent) -> Unit {

    override fun invoke(p1: LazyRowContent) {
        val headerContent = CoverageInfoContent(0, onSortClick)
        LazyRowContent.stickyHeader(p1, TrackedLambda(380601925, true, headerContent))

        val allItemContent = AllDocumentTypeItem(totalCount, documentTypeState, viewModel)
        LazyRowContent.item(p1, TrackedLambda(1961826216, true, allItemContent))

        // The counts are read each time invoke runs, and an empty list leaves only the header and
        // the All chip.
        val data: List<DocumentTypeCount> = recordsCountState.value.data
        val size = data.size
        val contentType = ListIndexLookup(data, 4)
        val itemContent = ItemContent(data, documentTypeState, viewModel)
        p1.items(size, null, contentType, TrackedLambda(-632812321, true, itemContent))
    }

}
