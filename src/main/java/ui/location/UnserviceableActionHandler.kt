@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity

/**
 * Handles UI composition for the unserviceable screen.
 */
class UnserviceableActionHandler(private val activity: LocationUnserviceableActivity, private val changed: Int, private val mode: Int):
    Function2<Composer, Int, Unit>  {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Recomposes with the flags captured at creation
        val flags = updateChangedFlags(changed or 1)
        // Mode 0 renders the scaffold and every other mode renders the progress view. Both get the
        // same flags.
        when(mode) {
            0 -> activity.renderScaffold(composer, flags)
            else -> activity.renderProgress(composer, flags)
        }
    }
}
