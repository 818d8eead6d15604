/*
 * Renders either the selected chips or the option list of a MultiSelectFragment, as a two-argument
 * function that takes a Composer first. The fragment, modifier, component list and event handler
 * are kept as fields and passed unchanged to whichever composable the kind selects.
 */
package app.assessment.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cysalix.eka.engagement.assessment.model.response.Option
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
     * same arguments, each through a composable lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // The second argument is ignored and the composable gets changed flags of 0.
                // Because the casts are unchecked, a list holding non-Option items fails only when
                // an element is read.
                val localComposer = p1 as Composer
                (@Composable { owner.SelectedChips(modifier, components as List<Option>, eventHandler as (Option) -> Unit) } as (Composer, Int) -> Unit)(localComposer, 0)
            }
            else -> {
                val localComposer = p1 as Composer
                (@Composable { owner.OptionList(modifier, components as List<Option>, eventHandler as (Option) -> Unit) } as (Composer, Int) -> Unit)(localComposer, 0)
            }
        }
        return Unit
    }
}
