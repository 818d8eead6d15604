/*
 * Lifts visibility checks so the Compose-internal updateChangedFlags can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package skeletons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cognito.serializers.UiUtils

/** Restarts UiUtils.SkeletonPlaceholder. */
class SkeletonRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // ORs in 1, the force bit, so the placeholder recomposes instead of skipping.
        UiUtils.SkeletonPlaceholder(composer, updateChangedFlags(changed or 1))
    }
}
