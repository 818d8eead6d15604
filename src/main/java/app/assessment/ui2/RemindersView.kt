/*
 * Lays the reminder form out top to bottom in one scrolling column, all read from
 * ScheduleViewModel. Chip and slider taps write straight back to the view model, while the
 * add-time, end-date and submit buttons hand the fragment to ReminderDialogActions with kinds 4, 3
 * and 2.
 */
package app.assessment.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.Period2
import app.assessment2.ScheduleViewModel
import app.parcel2.IdValuePair
import base.AddTime
import com.cysalix.eka.R

/**
 * The reminder page: the question, the frequency options (weekdays for weekly, a slider for periodic), the times with
 * an add-time button, the end date and the button that sends the answer. The pickers and the submit run through
 * ReminderDialogActions of the fragment.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RemindersView(viewModel: ScheduleViewModel, fragment: ReminderFragment) {
    // Scroll comes before padding in the chain, so the 16 dp inset sits inside the scrolling
    // content and scrolls with it.
    Column(
        Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(viewModel.question?.text ?: "")
        Text(stringResource(R.string.frequency))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null option list draws no chips; each option's "id" and "value" entries are read
            // as strings, and a missing one becomes null or an empty label.
            viewModel.options?.forEach { option ->
                val id = option["id"] as? String
                // A tap stores the chip's id and value as the pending frequency, which marks it
                // selected and picks the control below; chips are disabled while loading.
                FilterChip(
                    selected = viewModel.pendingTime.value.id == id,
                    onClick = { viewModel.pendingTime.value = IdValuePair(id, option["value"] as? String) },
                    label = { Text(option["value"] as? String ?: "") },
                    enabled = !viewModel.loading.value
                )
            }
        }
        when (viewModel.pendingTime.value.id) {
            Period2.WEEKLY.value -> FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each tap replaces that day with a copy whose isSelected is flipped, so any
                // number of weekdays can be on at once.
                viewModel.weekDays.forEachIndexed { index, day ->
                    FilterChip(
                        selected = day.isSelected,
                        onClick = { viewModel.weekDays[index] = day.copy(isSelected = !day.isSelected) },
                        label = { Text(day.displayText) }
                    )
                }
            }
            Period2.PERIODIC.value -> {
                // Bounds arrive as Doubles: a missing start becomes 0 and a missing end equals
                // start. With start 1.0 and end 30.0 the slider spans 1 to 30; without an end, the
                // slider is hidden and only the number shows.
                val start = (viewModel.range["start"] as? Double ?: 0.0).toFloat()
                val end = (viewModel.range["end"] as? Double)?.toFloat() ?: start
                // The number is truncated, so progress 7.9 shows as 7.
                Text(viewModel.progress.value.toInt().toString())
                if (end > start) {
                    Slider(
                        value = viewModel.progress.value.toFloat(),
                        onValueChange = { viewModel.progress.value = it.toDouble() },
                        valueRange = start..end
                    )
                }
            }
        }
        // Only AddTime items become the add-time button; every other item shows its text, or
        // nothing when that is null.
        viewModel.listItems.forEach { item ->
            if (item.type is AddTime) {
                TextButton(onClick = ReminderDialogActions(fragment, 4)) { Text(stringResource(R.string.add_time)) }
            } else {
                Text(item.text.value ?: "")
            }
        }
        TextButton(onClick = ReminderDialogActions(fragment, 3)) {
            // The chosen end date replaces the label once selectedDay is set.
            Text(viewModel.selectedDay.value ?: stringResource(R.string.end_date))
        }
        Button(onClick = ReminderDialogActions(fragment, 2), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.next))
        }
    }
}
