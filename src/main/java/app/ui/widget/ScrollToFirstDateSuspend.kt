/*
 * Scrolls the list to the index of the first date, which is always 0 when the list is not empty;
 * an empty list makes first() throw.
 */
package app.ui.widget

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate

suspend fun scrollToFirstDate(listState: LazyListState, dates: List<LocalDate>) {
    val targetIndex = dates.indexOfFirst { it == dates.first() }
    listState.scrollToItem(targetIndex)
}
