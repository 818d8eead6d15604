/*
 * Builds the slot-booking picker: a header row whose Filter toggle opens a dropdown of filter
 * items, and a two-column lazy grid of slot chips. SlotPickerContent keeps the menu's open flag
 * and the chosen filter in remembered state, and passes that choice down to FilterChips, which
 * reports taps back through onSelect. SlotList keeps the selected position, groups slots into rows
 * and has SlotChip draw each slot. SlotChip picks its colors from the enabled and selected flags.
 */
package app.cart.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.List
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import app.theme.ColorPalette
import typography.AppTypography as TextStyles

/**
 * The dropdown sits inside the clickable Filter row, so it opens anchored to that label; the
 * caller's content is drawn inside the menu.
 */
@Composable
fun SlotPickerContent(
    modifier: Modifier,
    slots: List<SlotsDto.Data.DateDetails.Filter>?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Null means no filter is chosen; remember keeps the value across recompositions only while
    // this composable stays in the composition.
    var selectedFilter by remember { mutableStateOf<SlotsDto.Data.DateDetails.Filter?>(null) }
    // Read by the menu as expanded.value and written by the toggle, dismiss and selection lambdas.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the Filter group leaves, which pushes that
        // group to the end of the row.
        Text(
            text = "Select Slot",
            style = TextStyles.title,
            color = ColorPalette.textPrimary,
            modifier = Modifier.weight(1f)
        )
        // Each tap flips the menu: closed opens, open closes.
        Row(modifier = Modifier.clickable { expanded.value = !expanded.value }) {
            Text(
                text = "Filter",
                style = TextStyles.title,
                color = ColorPalette.textAccent,
            )
            Spacer(Modifier.width(4.dp))
            val icon = Icons.Rounded.List
            Icon(
                icon,
                contentDescription = "Filter",
                tint = ColorPalette.iconTint,
            )
            // Dismissing by tapping outside or pressing back only closes the menu and leaves
            // selectedFilter unchanged.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Tapping the current filter again clears it to null, and tapping another replaces
                // it; either way the menu closes. Example: with A chosen, tapping A gives null and
                // tapping B gives B.
                FilterChips(
                    slots,
                    onSelect = { filter ->
                        selectedFilter = if(selectedFilter == filter) null else filter
                        expanded.value = false
                    },
                    selectedFilter
                )
                // Caller content goes in the menu's column, below the filter items.
                content()
            }
        }
    }
}

/**
 * Draws one menu item per filter in list order; a null list draws nothing.
 */
@Composable
fun FilterChips(
    slots: List<SlotsDto.Data.DateDetails.Filter>?,
    onSelect: (SlotsDto.Data.DateDetails.Filter) -> Unit,
    selImpl: SlotsDto.Data.DateDetails.Filter?
) {
    slots?.map {
        // == calls equals, so any filter equal to selImpl gets the selected background, even a
        // different instance.
        val modifier = Modifier.background(if(selImpl == it) ColorPalette.filterSelected else ColorPalette.filterUnselected, RectangleShape)

        DropdownMenuItem(
            onClick = { onSelect(it) },
            modifier = modifier,
        ) {
            // A null title shows as an empty item.
            Text(it.title ?: "")
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlotChip(modifier: Modifier, enabled: Boolean = false, selected: Boolean = false, slot: Slot, onClick: () -> Unit) {
    val colors = if(selected) ColorPalette.slotSelectedBorder else if(enabled) ColorPalette.slotEnabledBorder else ColorPalette.slotDisabledBorder
    val contentColor = if(selected) ColorPalette.slotBackground else if(enabled) ColorPalette.slotEnabledBackground else ColorPalette.slotBackground
    val select = if(selected) ColorPalette.slotSelectedText else if(enabled) ColorPalette.textAccent else ColorPalette.slotDisabledText
    val shape = RoundedCornerShape(4)
    val border = BorderStroke(1.dp, colors)
    val label: @Composable RowScope.() -> Unit = {
        Text(slot.name, color = select)
    }
    // Taps on an already selected chip are ignored, so onClick fires only on a change of
    // selection; with enabled false the Chip itself takes no clicks.
    Chip(
        onClick = { if(!selected) onClick() },
        enabled = enabled,
        modifier = modifier,
        shape = shape,
        border = border,
        colors = ChipDefaults.chipColors(backgroundColor = contentColor),
        content = label
    )
}

/**
 * slotsList gives every slot shown, in order; slots decides which of them are enabled. onSelect
 * gets the tapped slot after the local selection is stored.
 */
@Composable
fun SlotList(modifier: Modifier = Modifier, slots: List<Slot>, slotsList: List<Slot>, onSelect: (Slot) -> Unit) {
    // Holds the selected chip's position in slotsList; -1 matches no position, so nothing starts
    // selected. The row list below is rebuilt only when slotsList changes; for example, five slots
    // give rows of 2, 2 and 1.
    val item = remember { mutableStateOf(-1) }
    // Slots paired two per row
    val flow = remember(slotsList) { mutableStateOf(slotsList.withIndex().chunked(2).map { it.map { it.value } }) }

    // An empty list shows a centered message, and the return skips the grid.
    if(slotsList.count() == 0) {
        Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(
                "No slots on this day!",
                modifier = Modifier.align(Alignment.Center),
                color = ColorPalette.textPrimary,
                style = TextStyles.body,
            )
        }
        return
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(flow.value) { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // weight(1f) splits each row's width equally among its chips, so a lone last chip
                // of an odd count fills the whole row.
                row.forEach { slot ->
                    val index = slotsList.indexOf(slot)
                    // Selection is compared by the position from indexOf, which returns the first
                    // equal slot. A tap stores that position before calling onSelect, and the
                    // stored value recolors the chip on the next recomposition.
                    SlotChip(
                        modifier = Modifier.weight(1f),
                        enabled = slots.contains(slot),
                        selected = item.value == index,
                        slot = slot,
                        onClick = {
                            item.value = index
                            onSelect(slot)
                        }
                    )
                }
            }
        }
    }
}
