/*
 * Draws a segmented bar whose segment widths follow each Interval's span, highlighting every
 * segment whose closed range contains the given bpm. Missing bounds are filled in before weighing:
 * a null start counts as 0 and a null end as the start.
 */
package app.intervals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.TextStyles
import com.cysalix.bpm.model.Interval

/**
 * The heart-rate ranges as one bar: a segment per interval, as wide as its span, with its label under it; the
 * segment that holds [bpm] is drawn in the primary colour.
 */
@Composable
fun BpmIntervalsBar(intervals: List<Interval>, bpm: Int) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        intervals.forEach { interval ->
            val start = interval.start ?: 0f
            val end = interval.end ?: start
            // Both ends are inclusive, so with intervals 60-100 and 100-140 a bpm of 100 lights
            // both segments.
            val holdsBpm = bpm >= start && bpm <= end
            // Weight is the span, at least 1: 60-100 weighs 40, while a zero or reversed span
            // weighs 1, keeping the weight positive as Compose requires.
            Column(Modifier.weight((end - start).coerceAtLeast(1f)), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier.fillMaxWidth().height(8.dp).background(
                        if (holdsBpm) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                        RoundedCornerShape(4.dp)
                    )
                )
                Spacer(Modifier.height(4.dp))
                // A null label shows as empty text, so the segment keeps its place.
                Text(interval.label.orEmpty(), style = TextStyles.labelTiny12)
            }
        }
    }
}
