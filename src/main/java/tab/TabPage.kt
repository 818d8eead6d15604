/*
 * Shows a tab row over tabDetails' tabs and keeps the selected index in remembered state. On first
 * composition and on every later change of index, the selected tab's primary and secondary CTAs go
 * to onTabSelected.
 */
package tab

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel

/** The page's tabs; the selected tab's buttons go to onTabSelected. */
@Composable
fun TabPage(
    tabDetails: TabDetails,
    onTabSelected: (ButtonModel?, ButtonModel?) -> Unit,
    tabHandler: () -> Unit,
) {
    val tabs = tabDetails.details.tabs
    // An empty tab list draws nothing and reports no CTAs.
    if (tabs.isEmpty()) return
    // Starts on the first tab marked selected, or on tab 0 when none is (indexOfFirst gives -1,
    // raised to 0); the index resets only when tabDetails changes.
    val selected = remember(tabDetails) { mutableIntStateOf(tabs.indexOfFirst { it.selected == true }.coerceAtLeast(0)) }
    // Keyed on tabDetails and the index, so it reruns after a tap or on new details; a tab without
    // pageCtas reports two nulls.
    LaunchedEffect(tabDetails, selected.intValue) {
        val ctas = tabs[selected.intValue].pageCtas
        onTabSelected(ctas?.primaryCta, ctas?.secondaryCta)
    }
    TabRow(selectedTabIndex = selected.intValue) {
        tabs.forEachIndexed { index, tab ->
            Tab(selected = index == selected.intValue, onClick = { selected.intValue = index }, text = { Text(tab.name) })
        }
    }
}
