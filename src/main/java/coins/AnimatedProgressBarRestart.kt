/*
 * Holds one call's progress and changed flags so Compose can re-run UiUtils.AnimatedProgressBar
 * with them; the suppression lets it call the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package coins

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cognito.serializers.UiUtils

/** Restarts UiUtils.AnimatedProgressBar with the progress of its last run. */
class AnimatedProgressBarRestart(private val progress: Float, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the stored flags before they are passed on.
        UiUtils.AnimatedProgressBar(progress, composer, updateChangedFlags(changed or 1))
    }
}
