package datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A row of the days in [datesToReduce], [date] picked first; a tap picks a day and calls [onDateSelected].
 * With [usePopUp] the picker is the picked day, whose tap opens the row of days in a pop-up that
 * [modifier] sizes and colours (the sheet's slots stay below the picker); else [modifier] is the picker's.
 */
@Composable
fun BaseLocalDatePicker(
    modifier: Modifier = Modifier,
    date: LocalDate,
    datesToReduce: List<LocalDate>,
    usePopUp: Boolean = false,
    onDateSelected: (LocalDate?) -> Unit
) {
    var picked by remember { mutableStateOf(date) }
    var open by remember { mutableStateOf(!usePopUp) }
    val format = DateTimeFormatter.ofPattern("EEE d MMM")
    val days = @Composable {
        LazyRow(Modifier.padding(horizontal = 16.dp)) {
            items(datesToReduce) { day ->
                FilterChip(
                    selected = day == picked,
                    onClick = { picked = day; open = !usePopUp; onDateSelected(day) },
                    label = { Text(day.format(format)) },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
    }
    Column(if (usePopUp) Modifier else modifier) {
        Text(picked.format(format), Modifier.padding(16.dp).clickable { open = !open })
        if (open && !usePopUp) days()
    }
    if (open && usePopUp) Popup(onDismissRequest = { open = false }) { Column(modifier) { days() } }
}
