/*
 * Splits the confidence sheet into two parts. A stateless composable draws a heading and three
 * tappable rows and reports the chosen level. An activity-bound wrapper supplies the reaction: it
 * logs the event, then starts hiding the sheet in the given scope.
 */
package bpm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.AppUtils
import app.theme.ColorPalette
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import typography.AppTypography

/**
 * The result screen's reading-confidence sheet: a chosen level is logged as
 * "bpm_summary_confidence" and the sheet closes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BpmResultSheet(activity: BpmResultActivity, coroutineScope: CoroutineScope, sheetState: ModalBottomSheetState) {
    // The trailing lambda resolves to the onConfidenceClick overload, not to this one.
    BpmResultSheet { confidence ->
        AppUtils.trackEvent(activity, "bpm_summary_confidence", JSONObject().put("confidence", confidence))
        // hide suspends while the sheet animates, so it is launched in the caller's scope; the
        // event is already logged by then.
        coroutineScope.launch { sheetState.hide() }
    }
}

/** The levels as the summary names them: 1 "Bad", 2 "Average", 3 "Good". */
@Composable
fun BpmResultSheet(onConfidenceClick: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Reading confidence", color = ColorPalette.textPrimary, style = AppTypography.heading)
        // forEachIndexed yields indexes 0 to 2, and adding 1 reports 1 to 3, so tapping "Average"
        // at index 1 sends 2. clickable comes before padding in the chain, so the 12 dp above and
        // below each label are tappable too.
        listOf("Bad", "Average", "Good").forEachIndexed { index, label ->
            Text(
                label,
                color = ColorPalette.textPrimary,
                style = AppTypography.body,
                modifier = Modifier.fillMaxWidth().clickable { onConfidenceClick(index + 1) }.padding(vertical = 12.dp)
            )
        }
    }
}
