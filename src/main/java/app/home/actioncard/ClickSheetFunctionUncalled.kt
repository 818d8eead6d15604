// Parts that R8 merged into ClickSheetFunction and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0-8 and the last branch: no constructor call in the tree builds them (only kinds 9 and 10 are built).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.actioncard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.aadhaar.AadhaarFlowFragment
import app.gartelin.DocumentActionSheet
import app.health.support.ChatNavComposables
import app.health.support.HealthComposables
import app.options.DisabledOptionFragment
import androidx.util.logging.ProfileUi
import app.cognito.serializers.StoryComposables
import app.ui.common.UiHelpers
import app.shared.SharedUtils

/**
 * Kinds 0 to 10 each select a composable that receives onClick. Any other kind, including
 * negatives, falls back to OptionSheet, so an unknown kind still renders a sheet.
 */
class ClickSheetFunctionUncalled(
    val flags: Int, val kind: Int, val onClick: (Any?) -> Unit
) : (Composer, Int) -> Unit {
    operator override fun invoke(composer: Composer, i: Int) {
        // The flags are computed once and shared by every branch. "or 1" forces whichever
        // composable is chosen to recompose instead of skipping.
        val changedFlags = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> StoryComposables.StoryAction(onClick, composer, changedFlags)
            1 -> SharedUtils.DeleteAccountDialog(onClick, composer, changedFlags)
            2 -> UiHelpers.DeleteProfileContent(onClick, composer, changedFlags)
            3 -> AadhaarCreationFragment.LocationPicker(onClick, composer, changedFlags)
            4 -> HealthComposables.SupportCard(onClick, composer, changedFlags)
            5 -> ChatNavComposables.ChatNavAction(onClick, composer, changedFlags)
            6 -> ProfileUi.AddPhotoSheet(
                onClick,
                composer,
                changedFlags
            )

            7 -> HealthComposables.CloseButton(
                onClick,
                composer,
                changedFlags
            )

            8 -> HealthComposables.CloseIcon(onClick, composer, changedFlags)
            else -> DisabledOptionFragment.OptionSheet(onClick, composer, changedFlags)
        }
    }
}
