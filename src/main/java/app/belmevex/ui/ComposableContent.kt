/*
 * Draws a full-width card with a two-line help prompt, a title above a body text, both read from
 * string resources.
 */
package app.belmevex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R

/** The doctors list's help card (the HELP_WIDGET row of MultiTypeAdapter). */
object ComposableContent {
    /**
     * Kept as a lambda with no parameters or state, so every call draws the same card.
     */
    val content: @Composable () -> Unit = {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.need_help_finding_your_doctor), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.need_help_finding_your_doctor_talk_to_our_health_experts_and_find_doctors_near_you))
            }
        }
    }
}
