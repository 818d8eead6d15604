/*
 * Replays a composable call with the captured view model, click and skip callbacks, and flags.
 * Branch 0 calls abhaJourneyCards and any other branch calls a second composable with the same
 * arguments.
 */
package abha.journey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import abha.auth.AbhaJourneyViewModel
import records.abhaJourneyCards
import com.bumptech.glide.c_2

// Recomposes the composable selected by [branch] with the captured arguments.
class ViewModelSkipComposable(
    private val viewModel: AbhaJourneyViewModel,
    private val onClick: (Any?) -> Unit,
    private val onSkipClick: Function0<Unit>,
    private val changedFlags: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                // The lowest bit is set on the captured flags, not on the changed value passed in,
                // which is unused.
                abhaJourneyCards(viewModel, onClick, onSkipClick, composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                c_2.a(viewModel, onClick, onSkipClick, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
