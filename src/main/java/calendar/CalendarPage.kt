/*
 * Shows a week's days as a row of filter chips, one per Weekday, with the humanized text of the
 * selected day under them. A click first moves the selection, then builds a DispatchLambda from
 * the view model, the page type, the day list state and the index state, and calls it at once.
 */
package calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import ui.location.DispatchLambda
import viewmodel.DeepThoughtViewModel

/** The page's week days as chips; picking a day fetches that day's page (DispatchLambda kind 14). */
@Composable
fun CalendarPage(
    pageType: String,
    thoughtResponse: List<Weekday>,
    viewModel: DeepThoughtViewModel,
    scaffoldState: ScaffoldState,
) {
    // Keyed on thoughtResponse, so a new list from the caller replaces the held state; this same
    // state object is what DispatchLambda receives.
    val localDates = remember(thoughtResponse) { mutableStateOf(thoughtResponse) }
    // Not keyed on the list, so the index outlives a new list: with 7 days and index 6 picked, a
    // 3-day list selects no chip, and getOrNull below shows no text instead of throwing.
    val selectedIndex = remember { mutableIntStateOf(0) }
    Column {
        LazyRow(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(localDates.value) { index, day ->
                FilterChip(
                    selected = index == selectedIndex.intValue,
                    onClick = {
                        selectedIndex.intValue = index
                        DispatchLambda(viewModel, pageType, localDates, selectedIndex, 14)()
                    },
                    label = { Text(day.dateDetails.wk + " " + day.dateDetails.date) },
                    enabled = day.dateDetails.disabled != true,
                )
            }
        }
        localDates.value.getOrNull(selectedIndex.intValue)?.dateDetails?.humanize?.let {
            Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
