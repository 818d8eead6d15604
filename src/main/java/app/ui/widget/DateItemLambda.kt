/*
 * Draws one date cell in a lazy list, picking the date by item index. Past dates become a plain
 * weekday label unless past dates are allowed, and tapping a cell records it as the selection
 * before notifying the caller.
 */
package app.ui.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import calendar.DayCell
import calendar.DayOfWeekLabel
import java.time.LocalDate

class DateItemLambda(
    private val dates: List<LocalDate>,
    private val allowPastDates: Boolean,
    private val onDateSelected: (LocalDate) -> Unit,
    private val selectedDateState: MutableState<LocalDate?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, content: Int) {
        val date = dates[content]
        // The check uses today's date at composition time, so today itself is not "after" and
        // stays selectable.
        if (LocalDate.now().isAfter(date) && !allowPastDates) DayOfWeekLabel(date)
        else DayCell(
            date,
            (selectedDateState.value == date),
            remember(onDateSelected) {
                { day: LocalDate ->
                    selectedDateState.value = day
                    // The shared state is written first, so the selected cell is highlighted even
                    // if the callback does nothing.
                    onDateSelected(day)
                }
            },
        )
    }
}
