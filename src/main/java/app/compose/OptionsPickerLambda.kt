/*
 * Holds the arguments of an options-list call and replays them when invoked with a Composer, so
 * the call can be stored and run later; kind picks which of two list renderers receives them.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.ui.Modifier2
import app.sdk.UiHelpers
import app.selection.SelectionUi

internal class OptionsPickerLambda(
    private val modifier: Modifier2,
    private val options: List<Any>,
    private val onChange: Function1<Any?, Unit>,
    private val changed: Int,
    private val changedBits: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 reaches UiHelpers.OptionsList; any other value, negatives included, reaches
        // SelectionUi.SelectionList. Both branches pass the stored changed value with its lowest
        // bit set, not the flags argument.
        when (kind) {
            0 -> UiHelpers.OptionsList(
                modifier = modifier,
                options = options,
                onChange = onChange,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                changedBits = changedBits,
            )
            else -> SelectionUi.SelectionList(
                modifier = modifier,
                options = options,
                onChange = onChange,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                changedBits = changedBits,
            )
        }
    }
}
