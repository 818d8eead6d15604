/*
 * Replays one of two composable calls with the captured view model, click callback and flags.
 * Branch 0 takes the first call and every other value takes the second.
 */
package abha.journey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import android.support.v4.media.session.c_2
import abha.auth.AbhaJourneyViewModel

// Recomposes the composable selected by [branch] with the captured arguments.
class ViewModelClickComposable(
    private val viewModel: AbhaJourneyViewModel,
    private val onClick: (Any?) -> Unit,
    private val changedFlags: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                // Both calls set the lowest bit of the captured flags; the changed argument of
                // invoke is ignored.
                Pp.a_2.a(viewModel, onClick, composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                c_2.a(viewModel, onClick, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
