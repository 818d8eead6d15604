/*
 * Draws parts of the notification settings screen from the given activity. Kind 0 draws a header
 * row, kind 1 shows the settings body or a loading indicator depending on a lifecycle value, and
 * any other kind wraps a kind 1 instance in the app theme.
 */
package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import com.cysalix.eka.notifications.ui.activity.NotificationSettingsActivity
import app.components.LabeledActionRow
import app.gartelin.LoadingIndicator
import app.resources.DrawableResources
import app.resources.StringResources
import app.theme.AppTheme
import unnamed.ActionDispatcher

class SettingsScreenContent(
    private val activity: NotificationSettingsActivity,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val ctx = activity
                LabeledActionRow(
                    ui = Modifier.fillMaxWidth(1f),
                    label = ctx.getString(StringResources.settings),
                    icon = DrawableResources.ic_back_arrow,
                    action = ActionDispatcher(ctx, 9),
                )
            }
            1 -> {
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // state() is resolved in the activity's scope on the current lifecycle; only
                // create, start and resume events show the content, and any other value shows the
                // loader.
                when (with(activity) { lifecycle.state() }.value) {
                    Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                        activity.settingsContent()
                    }
                    else -> LoadingIndicator()
                }
            }
            else -> {
                AppTheme(
                    content = { SettingsScreenContent(activity, 1).invoke() },
                )
            }
        }
    }
}
