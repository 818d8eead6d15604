/*
 * Keeps a date strip in step with a pager: each time the pager's current page changes, the strip
 * jumps to the item with that same index, but only while a date is selected.
 */
package app.ui.widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate

suspend fun collectDates(
    listState: PagerState,
    datePagination: LazyListState,
    selectedDate: MutableState<LocalDate?>,
) {
    snapshotFlow {
        listState.currentPage
    }.collect { page ->
        if (selectedDate.value != null) {
            datePagination.scrollToItem(page)
        }
    }
}
