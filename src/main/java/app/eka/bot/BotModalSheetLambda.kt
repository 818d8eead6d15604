/*
 * Supplies two composable slot bodies chosen by kind. Kind 0 draws the consent section, with
 * activity actions 2, 3 and 4 as its callbacks. Any other kind draws the chat list inside the
 * scaffold's padding. Both branches skip the group when the change bits show nothing new and the
 * composer allows skipping.
 */
package app.eka.bot

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.home.HealthBotScreens
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import kotlin.jvm.functions.Function3

internal class BotModalSheetLambda(
    private val activity: BrimeVioActivity,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            // bottom sheet content
            0 -> {
                val scopeT = scope as ColumnScope
                val bits = changed
                // For example, changed 16 gives 16 and 81 = 16, so the group is skipped while the
                // composer is skipping.
                if ((bits and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    HealthBotScreens.ConsentSection(
                        onContinue = BotActivityActionLambda(activity, 2),
                        onViewUpdatedPolicy = BotActivityActionLambda(activity, 3),
                        onPurchaseObvoLio = BotActivityActionLambda(activity, 4),
                        composer,
                        0
                    )
                }
            }
            // scaffold content, receives the scaffold's inner padding
            else -> {
                val scopeT = scope as PaddingValues
                val bits = changed
                // When the caller supplied no padding bits, the composer is asked directly: the
                // code adds 4 if the padding changed and 2 if not. With changed 16 and unchanged
                // padding, ctrl becomes 18.
                val ctrl = if ((bits and 14) == 0) {
                    bits or (if (composer.changed(scopeT)) 4 else 2)
                } else bits
                // With ctrl 18, ctrl and 91 equals 18, so the group is skipped while skipping is
                // allowed.
                if ((ctrl and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This keeps only the padding bits and adds 64, so ctrl 18 becomes 66.
                    val mask = ((ctrl and 14) or 64)
                    activity.composeChatList(scopeT, composer, mask)
                }
            }
        }
    }
}
