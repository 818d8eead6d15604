/*
 * Builds the content of a filter dropdown menu. It reads the selected filter from state and
 * remembers a selection callback built from the listener and both states. It then hands the
 * filters, that callback and the current filter to FilterChips.
 */
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import ui.location.SelectUriLambda

class FilterDropdownMenuContent(
    val filters: List<Any?>,
    val onFilterSelected: (Int, Int) -> Unit,
    val selectedFilter: MutableState<SlotsDto.Data.DateDetails.Filter>,
    val menuState: MutableState<Any?>
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int
    ) {
        // When bits 0x51 of changed equal 16 and the composer is skipping, the whole group is
        // skipped and the earlier output stays.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val filterState = selectedFilter.value
            composer.startReplaceableGroup(104635500)
            val keyChanged = composer.changed(onFilterSelected)
            var onSelect = composer.rememberedValue()
            // The selection callback is cached until the listener changes
            if (keyChanged || onSelect === Composer.Empty) {
                onSelect = SelectUriLambda(
                    selectedMade = onFilterSelected,
                    selectedModel = menuState,
                    offset = selectedFilter,
                    i = 2
                )
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceableGroup()
            FilterChips(
                filters = filters,
                onSelect = onSelect as (SlotsDto.Data.DateDetails.Filter) -> Unit,
                filterState = filterState,
                composer = composer,
                changed = 8
            )
        }
    }
}
