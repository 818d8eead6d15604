/*
 * Page body for the weekday pager that draws the date strip through DatesList. On each
 * recomposition it compares pagerState.currentPage with the page stored in selectedPage. When they
 * differ, it reports an adjacent day's epoch second through onPageChanged and then stores the
 * current page, so one page move causes one report.
 */
package app.ui.widget

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Calendar
import androidx.compose.foundation.pager.PagerState
import util.getFromEnd

class HorizontalWeekdayPagerContent(
    val pagerState: PagerState,
    val onPageChanged: (Long) -> Unit,
    val weekdays: List<Weekday>,
    val startPage: Int,
    val onPageSelected: (Float) -> Unit,
    val selectedPage: MutableState<Int>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, _composer: Composer, `$changed`: Int) {
        // Paging back requests the day before the first weekday, paging forward the day after the last one
        if (selectedPage.value != pagerState.currentPage) {
            if (selectedPage.value > pagerState.currentPage) onPageChanged(
                Calendar.getInstance().apply {
                    // weekdays[0] is read without a check, so the list must be non-empty;
                    // dateDetails.id is taken as epoch seconds, and multiplying by 1000 gives the
                    // milliseconds Calendar expects.
                    timeInMillis = weekdays[0].dateDetails.id * 1000
                }.let {
                    LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                }.minusDays(1).toEpochSecond(OffsetDateTime.now().offset)
            ) else onPageChanged(
                Calendar.getInstance().apply {
                    timeInMillis = weekdays.getFromEnd(1).dateDetails.id * 1000
                }.let {
                    LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                }.plusDays(1).toEpochSecond(OffsetDateTime.now().offset)
            )
            // After this write, later recompositions on the same page see equal values and skip
            // the report.
            selectedPage.value = pagerState.currentPage
        }
        // The DateSelectionLambda is reused across recompositions and rebuilt only when
        // onPageSelected changes.
        val onDateSelected = _composer.cache(_composer.changed(onPageSelected)) { DateSelectionLambda(2, onPageSelected) }
        DatesList(weekdays, startPage, onDateSelected, _composer, 8)
    }
}
