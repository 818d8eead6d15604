/*
 * Provides two composable bodies chosen by kind. Kind 0 draws the input field based on the
 * conversation that zp.n_2.z0 returns for the state's list. Any other kind hands D0.a6_2.b three
 * slot lambdas: GuidelinesMode kind 0, this class with kind 0, and BotModalSheetLambda kind 1,
 * which receives the padding.
 */
package app.eka.bot

import androidx.compose.runtime.Composer
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import kotlin.jvm.functions.Function2

internal class ConversationStateLambda(
    private val activity: BrimeVioActivity,
    private val conversationState: F0.b1_2,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val bits = changed
                // The group is skipped when the change bits and 11 equal 2 and the composer is
                // skipping, for example with changed 2.
                if ((bits and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // the input field is hidden once the trial has ended
                    val conv = zp.n_2.z0(conversationState.value as List<Conversation>) as Conversation?
                    if (conv == null || conv.role != "trial_end") {
                        // A null result also shows the field. The state's value must be a list of
                        // Conversation for the cast to hold.
                        activity.composeInputField(composer, 8)
                    }
                }
            }
            else -> {
                val bits = changed
                if ((bits and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each slot lambda is wrapped by N0.b_2.c with its own fixed key and the
                    // current composer.
                    D0.a6_2.b(
                        null,
                        N0.b_2.c(1889260096, composer, GuidelinesMode(activity, 0)),
                        N0.b_2.c(1473933279, composer, ConversationStateLambda(activity, conversationState, 0)),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        N0.b_2.c(-1240347819, composer, BotModalSheetLambda(activity, 1)),
                        composer,
                        805306800,
                        0x1F9
                    )
                }
            }
        }
    }
}
