/*
 * Shows a day's filters and slots as two rows of chips. The chosen filter and the slots on show
 * are remembered per slots list, so a new list clears the filter and shows all its slots. The
 * selected slot lives in the view model, so it outlasts those resets.
 */
package slotlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto.Data.DateDetails.Filter
import app.search.CheckoutViewModel as SlotsViewModel

/**
 * The day's time filters as chips, then its slots; a filter shows the slots [onFilterChanged] gives for it,
 * a tap on a free slot makes it the screen's selected slot.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContentSlot(modifier: Modifier = Modifier, filterTiles: List<Filter>, slots: List<Slot>, onFilterChanged: (Filter) -> List<Slot>) {
    // viewModel() gives the instance scoped to the current ViewModelStoreOwner, so the selection
    // survives recomposition.
    val viewModel: SlotsViewModel = viewModel()
    // Null means no filter has been chosen, so no filter chip shows as selected.
    var filter by remember(slots) { mutableStateOf<Filter?>(null) }
    var shown by remember(slots) { mutableStateOf(slots) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A tap selects the tile and replaces the shown slots with onFilterChanged's answer.
            // Tapping the chosen tile again only recomputes the slots and never clears the filter.
            filterTiles.forEach { tile ->
                FilterChip(tile == filter, { filter = tile; shown = onFilterChanged(tile) }, { Text(tile.title ?: "") })
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A slot whose disabled is true is drawn but can't be tapped, and null or false counts
            // as free. The selected slot is compared with ==, so equals decides which chip looks
            // selected.
            shown.forEach { slot ->
                FilterChip(
                    selected = viewModel.selectedSlot.value == slot,
                    onClick = { viewModel.selectedSlot.value = slot },
                    label = { Text(slot.name) },
                    enabled = slot.disabled != true
                )
            }
        }
    }
}
