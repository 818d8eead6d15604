/*
 * Draws a full-width determinate linear progress bar with 16 dp padding at the sides and 8 dp
 * above and below.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An action card's progress, [fraction] of the bar filled (0 to 1). */
@Composable
fun CardProgressBar(fraction: Float) {
    // The lambda form reads fraction when the bar is drawn; for example, 0.25 fills a quarter of
    // the track.
    LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}
