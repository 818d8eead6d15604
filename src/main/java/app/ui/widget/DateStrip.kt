/*
 * Draws a week strip of day initials under a header that shows the selected date. The strip sits
 * inside a 5000-page horizontal pager, and every page renders the same list. Swiping does not
 * change the dates shown; instead each page change becomes a signed page offset passed to
 * onDateLongPressed, and the caller updates dates and selectedDate. Tapping an initial reports its
 * index through onDateSelected, and the selected index is drawn in bold.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import dividers.SectionSeparator
import headers.SectionHeader
import app.theme.ColorPalette.CardBackground

/**
 * DatesList indexes this list modulo 7, so index 0 shows 'M' and index 8 wraps round to 'T'.
 */
val weekdayInitials = listOf('M', 'T', 'W', 'T', 'F', 'S', 'S')

@OptIn(ExperimentalPagerApi::class)
@Composable
fun DatesRow(
    dates: List<Weekday>,
    selectedDate: Int,
    onDateSelected: (Int) -> Unit,
    onDateLongPressed: (Int) -> Unit
) {
    // The pager starts in the middle of 5000 pages so it can be swiped both ways
    val pagerState = rememberPagerState(initialPage = 2500)
    // Holds the last page already reported. It starts at 2500 like the pager, so the first
    // composition gives an offset of 0 and reports nothing.
    val currentPage = remember { mutableStateOf(2500) }
    Column {
        SectionSeparator()
        Column(modifier = Modifier
            .background(CardBackground)
            .fillMaxWidth()
            .padding(vertical = 16.dp)) {
            // selectedDate must be a valid index into dates. It is read directly here, so an
            // out-of-range value throws.
            SectionHeader(
                title = dates[selectedDate].dateDetails.humanize,
                onClick = {},
                subtitle = "",
                trailingContent = {
                    Text(text = dates[selectedDate].dateDetails.humanize.orEmpty())
                }
            )
            // The page index is ignored. The effect is keyed on the current page, so a swipe from
            // 2500 to 2501 sets currentPage to 2501 and calls onDateLongPressed(1), and swiping
            // back gives -1.
            HorizontalPager(count = 5000, state = pagerState) { _ ->
                LaunchedEffect(pagerState.currentPage) {
                    val offset = pagerState.currentPage - currentPage.value
                    if (offset != 0) {
                        currentPage.value = pagerState.currentPage
                        onDateLongPressed(offset)
                    }
                }
                DatesList(dates, selectedDate, onDateSelected)
            }
        }
        SectionSeparator()
    }
    // Runs once on first composition and puts the pager on page 2500, matching currentPage.
    LaunchedEffect(Unit) {
        pagerState.scrollToPage(2500)
    }
}

@Composable
fun DatesList(
    date: List<Weekday>,
    selectedDate: Int,
    onDateSelected: (Int) -> Unit
) {
    LazyRow(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly){
        // Draws one initial per entry. The letter depends only on position, not on data from the
        // Weekday itself, and a tap reports that position.
        items(date.size) { index ->
            Text(
                text = weekdayInitials[index % weekdayInitials.size].toString(),
                modifier = Modifier.clickable { onDateSelected(index) },
                fontWeight = if (index == selectedDate) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
