package app.callbacks

// Moved here from StaticHelpers.kt unchanged. These outlined calls reach into Compose's and
// Firebase Performance's own shrunk classes (d_2, q_2 and the types below), which have no public
// counterpart with these members; nothing calls them. This file stays out of the build.

import androidx.compose.foundation.layout.d_2
import com.google.firebase.perf.util.q_2
import layouts.BoxLayouts
import modifiers.BaseModifier
import modifiers.ModifierElement
import perf.RequestMetricBuilder
import perfutil.MetricLogger
import runtime.ComposerState

/**
 * Only first gets the completion time; second is recorded as it stands.
 */
fun sendTraceMetrics(counter: q_2, first: RequestMetricBuilder, second: RequestMetricBuilder) {
    first.setResponseCompletedTime(counter.a())
    MetricLogger.record(second)
}

fun applyPaddedBox(
    modifier: BaseModifier,
    size: Float,
    composer: ComposerState,
    nextModifier: BaseModifier,
    nextSize: Float
): ModifierElement {
    BoxLayouts.emit(composer, d_2.g(modifier, size))
    return d_2.e(nextModifier, nextSize)
}

fun applyPaddedModifier(
    composer: ComposerState,
    flag: Boolean,
    modifier: BaseModifier,
    size: Float,
    nextComposer: ComposerState
) {
    composer.applyFlag(flag)
    BoxLayouts.emit(nextComposer, d_2.g(modifier, size))
}

fun setThreeFlags(composer: ComposerState, first: Boolean, second: Boolean, third: Boolean) {
    composer.applyFlag(first)
    composer.applyFlag(second)
    composer.applyFlag(third)
}
