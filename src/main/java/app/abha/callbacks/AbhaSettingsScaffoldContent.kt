/*
 * Supplies composable content for the ABHA settings activity. Mode 0 draws the action sheet, and
 * any other mode draws the main settings screen. Both share the same action, which the delete
 * callbacks also run. p1 must be the Composer, or the cast throws. p0 and p2 are ignored.
 */
package app.abha.callbacks

import androidx.compose.runtime.Composer
import app.dispatch3.LambdaDispatcher
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import app.ui.dispatch.ClickHandler
import screens.AbhaActionSheet
import screens.AbhaSettingsScreen

class AbhaSettingsScaffoldContent(
    private val activity: AbhaSettingsActivity,
    private val action: () -> Any?,
    private val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (mode) {
            // bottom sheet content
            0 -> {
                // The sheet's confirm uses delete mode 0, which branches on the operation that
                // delete mode 1 set from the main screen.
                AbhaActionSheet(
                    activity.viewModel.operation.value,
                    AbhaSettingsClickCallback(0, action),
                    AbhaSettingsDeleteCallback(activity, action, 0),
                    p1 as Composer,
                    0
                )
            }
            // main screen content
            else -> {
                // Action callbacks 0, 1 and 2 close the screen, open the profile web view and open
                // consent settings. Delete mode 1 starts the removal.
                AbhaSettingsScreen(
                    activity.viewModel,
                    AbhaSettingsActionCallback(activity, 0),
                    AbhaSettingsActionCallback(activity, 1),
                    AbhaSettingsActionCallback(activity, 2),
                    ClickHandler(24),
                    LambdaDispatcher(17, activity, action),
                    AbhaSettingsDeleteCallback(activity, action, 1),
                    p1 as Composer,
                    24584
                )
            }
        }
    }
}
