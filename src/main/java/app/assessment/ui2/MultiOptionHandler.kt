/*
 * Handles three kinds of event for a MultiSelectFragment, chosen by kind: kind 0 adds one item to
 * a lazy list, kind 1 removes an option and every other kind adds one. Chosen options live in two
 * lists, the fragment's selectedOptions and the search view model's selection. Both changing
 * branches update both lists, so they stay in step.
 */
package app.assessment.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysalix.eka.engagement.assessment.model.response.Option
import app.sync.ui.ComposeScreenLambda

class MultiOptionHandler(val owner: MultiSelectFragment, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // Single list item whose content is the shared screen lambda wrapped as a composable
                scope.item(
                    content = composableLambdaInstance(2027570385, true, ComposeScreenLambda(owner, 17))
                        as @Composable LazyItemScope.() -> Unit
                )
            }
            1 -> {
                val option = p1 as Option
                // Removal drops the first matching option from each list; an option absent from a
                // list leaves that list unchanged.
                owner.selectedOptions.remove(option)
                owner.searchViewModel.selection.remove(option)
            }

            else -> {
                val selectedOption = p1 as Option
                val selectedOptions = owner.selectedOptions
                // The contains checks keep each list free of duplicates, so selecting the same
                // option twice adds it only once.
                if (!selectedOptions.contains(selectedOption)) {
                    selectedOptions.add(selectedOption)
                }

                if (!owner.searchViewModel.selection.contains(selectedOption)) {
                    owner.searchViewModel.selection.add(selectedOption)
                }

            }
        }
        return Unit
    }
}
