/*
 * Holds every argument of one button call and, when the Compose runtime invokes it with a
 * composer, replays that call through ComposeUtils2.primaryButton. The file-level suppression
 * allows calling updateChangedFlags, which the Compose runtime keeps internal. The stored changed
 * masks pass through it so the replayed call sees the same change flags as the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.health.support.ComposeUtils2
import androidx.util.logging.ProfileUi
import app.buttons.ButtonAppearance
import androidx.compose.ui.graphics.Shape

// Re-runs the chosen button composable when its scope is recomposed.
class ButtonContentLambda(
    private val modifier: Modifier?,
    private val label: String?,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val leadingIcon: ProfileUi?,
    private val trailingIcon: ProfileUi?,
    private val colors: Shape?,
    private val textColor: Long,
    private val borderColor: Long,
    private val iconColor: Long,
    private val variant: ButtonAppearance?,
    private val changed: Int,
    private val changedLow: Int,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Whatever kind holds, the call goes to primaryButton. The first changed mask gets its lowest
     * bit set, which Compose reads as a forced recomposition. changedLow and flags pass through as
     * stored.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // Only 0 and 1 are matched explicitly. Any other kind value, negatives included, falls
        // through to primaryButton.
        when (kind) {
            else ->
                ComposeUtils2.primaryButton(
                    modifier,
                    label,
                    onClick,
                    enabled,
                    leadingIcon,
                    trailingIcon,
                    colors,
                    textColor,
                    borderColor,
                    iconColor,
                    variant,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changedLow),
                    flags,
                )
        }
    }
}
