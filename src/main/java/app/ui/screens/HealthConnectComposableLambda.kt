/*
 * Builds the composable for one Health Connect route from the kind code and wires its buttons to
 * HealthConnectActionLambda objects. Kind 0 draws the install screen, kind 1 the sync confirmation
 * dialog, and any other value the settings screen. HealthConnectNavigationLambda registers kinds
 * 0, 1 and 2 for the install, sync and settings routes.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.base.AppBridge
import com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity
import components.ConfirmationDialog
import components.InstallScreen
import components.SettingsScreen

class HealthConnectComposableLambda(
    private val activity: HealthConnectActivity,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        if (kind == 0) {
            val action0 = HealthConnectActionLambda(activity, 0)
            val action1 = HealthConnectActionLambda(activity, 1)
            InstallScreen(action0, action1)
        } else if (kind == 1) {
            val action2 = HealthConnectActionLambda(activity, 2)
            val action3 = HealthConnectActionLambda(activity, 3)
            ConfirmationDialog(action2, action3)
        } else {
            // If the application is not AppBridge, the timestamp is null.
            val application = activity.application as? AppBridge
            // Read so that the screen is drawn again when an upload ends and moves the timestamp.
            activity.healthConnectViewModel.uploadState.value
            // The stored value defaults to 0L.
            val ts =
                application?.getValue("health_connect_forward_timestamp", 0L) as Long?
            val a = HealthConnectActionLambda(activity, 4)
            // CTAs from the settings screen go to HealthConnectNavigationLambda with kind 1, which
            // treats its argument as a CTA.
            SettingsScreen(ts, a, HealthConnectNavigationLambda(activity, 1))
        }
    }
}
