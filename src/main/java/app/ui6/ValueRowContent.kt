/*
 * Stores amount, modifier, display text and flags for an M_2.l call and repeats it with the given
 * Composer, passing the flags with their lowest bit set and ignoring changed.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.work.M_2

public class ValueRowContent(
    private val amount: Long,
    private val modifier: Modifier,
    private val displayValue: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        M_2.l(
            amount,
            modifier,
            displayValue,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
