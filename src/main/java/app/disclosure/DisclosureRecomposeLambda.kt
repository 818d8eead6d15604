/*
 * Replays ComposeUtils2.permissionDisclosureScreen with the permissions and callbacks captured at
 * construction whenever Compose invokes this restart lambda, passing the composer through and the
 * stored changed flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.disclosure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.ComposeUtils2

/** Restarts ComposeUtils2.permissionDisclosureScreen with the permissions and callbacks of its last run. */
class DisclosureRecomposeLambda(
    private val permissions: List<String>,
    private val onClose: () -> Unit,
    private val onCtaClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils2.permissionDisclosureScreen(permissions, onClose, onCtaClick, composer, updateChangedFlags(changed or 1))
    }
}
