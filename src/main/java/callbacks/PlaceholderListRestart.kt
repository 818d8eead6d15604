/*
 * Holds the arguments of one UiUtils.RepeatedPlaceholderItems call so that Compose can run it
 * again when its scope recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cognito.serializers.UiUtils

/** Restarts UiUtils.RepeatedPlaceholderItems with the modifier and defaults of its last run. */
class PlaceholderListRestart(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaultsFlag: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The low bit is set on the changed flags before updateChangedFlags adjusts them for the
        // rerun; modifier and defaults go back unchanged.
        UiUtils.RepeatedPlaceholderItems(updateChangedFlags(changed or 1), defaultsFlag, composer, modifier)
    }
}
