package ui.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity

/**
 * Handles UI composition for the unserviceable screen.
 */
class UnserviceableActionHandler(private val activity: LocationUnserviceableActivity, private val changed: Int, private val mode: Int):
    Function2<Composer, Int, Unit>  {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Mode 0 renders the scaffold and every other mode renders the progress view, each through a
        // composable lambda.
        when(mode) {
            0 -> (@Composable { activity.renderScaffold() } as (Composer, Int) -> Unit)(composer, 0)
            else -> (@Composable { activity.renderProgress() } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
