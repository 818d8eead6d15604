/*
 * Compose calls this lambda to redraw the typing indicator; kind and the force argument go unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.indicator

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.ComposeUtils2

/** Restarts ComposeUtils2.typingIndicator. */
class IndicatorRecomposeLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored flags go on with their lowest bit set.
        ComposeUtils2.typingIndicator(composer, updateChangedFlags(changed or 1))
    }
}
