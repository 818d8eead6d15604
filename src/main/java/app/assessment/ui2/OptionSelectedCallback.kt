/*
 * Adds a picked Option to the fragment's selectedOptions and to its selection state's options,
 * skipping either list that already holds it, then lets MultiSelectFragment.refreshSelection
 * redraw from the three states.
 */
package app.assessment.ui2

import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.assessment.model.response.Option

class OptionSelectedCallback(private val owner: MultiSelectFragment, private val extraState: MutableState<Any?>, private val dataState: MutableState<Any?>, private val stateRef: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val option = it as Option
        if (!owner.selectedOptions.contains(option)) {
            owner.selectedOptions.add(option)
        }
        if (!owner.getSelectionState().options.contains(option)) {
            owner.getSelectionState().options.add(option)
        }
        MultiSelectFragment.refreshSelection(owner, extraState, dataState, stateRef)
    }
}
