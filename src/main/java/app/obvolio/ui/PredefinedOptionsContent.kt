/*
 * Lists the items of a Predefined as icon-and-text rows inside a FlowRow, each padded 8dp on top.
 * Mode 0 lists the present items, mode 1 lists the absent ones, and any other mode falls back to
 * present.
 */
package app.obvolio.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.engagement.assessment.model.response.Predefined

internal class PredefinedOptionsContent(private val predefined: Predefined, private val mode: Int) {

    @Composable
    internal fun FlowRowScope.Content() {
        when (mode) {
            MODE_POSITIVE -> {
                predefined.present.forEach { item ->
                    ScreenHelpers.IconTextRow(modifier = Modifier.padding(top = 8.dp), text = item)
                }
            }

            MODE_NEGATIVE -> {
                predefined.absent.forEach { item ->
                    ScreenHelpers.IconTextRow(modifier = Modifier.padding(top = 8.dp), text = item)
                }
            }

            else -> {
                predefined.present?.forEach { item ->
                    ScreenHelpers.IconTextRow(modifier = Modifier.padding(top = 8.dp), text = item)
                }
            }
        }
    }

    /**
     * These mode values match what callers pass as the mode constructor argument.
     */
    private companion object {
        private const val MODE_POSITIVE = 0
        private const val MODE_NEGATIVE = 1
    }
}
