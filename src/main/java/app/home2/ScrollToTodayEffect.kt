/*
 * Animates the pager to the calendar's weekday page: Sunday gives 2499, Saturday 2505.
 */
package app.home2

import com.google.accompanist.pager.PagerState
import java.util.Calendar

suspend fun scrollToToday(
    pagerState: PagerState,
    calendar: Calendar,
) {
    pagerState.animateScrollToPage(
        calendar.get(Calendar.DAY_OF_WEEK) - 1 + 2499,
        0f,
    )
}
