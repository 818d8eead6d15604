package app.assessment.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class OptionClickLambda(
    val owner: MultiSelectFragment,
    val modifier: Modifier,
    val components: List<*>,
    val eventHandler: (Any?) -> Any,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any {
    /**
     * Kind 0 renders the selected chips and every other kind renders the option list. Both get the
     * same arguments, and defaults is passed through unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val localComposer = p1 as Composer
                owner.SelectedChips(modifier, components, eventHandler, localComposer, updateChangedFlags(changed or 1), defaults)
            }
            else -> {
                val localComposer = p1 as Composer
                owner.OptionList(modifier, components, eventHandler, localComposer, updateChangedFlags(changed or 1), defaults)
            }
        }
        return Unit
    }
}
