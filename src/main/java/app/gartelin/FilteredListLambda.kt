package app.gartelin

import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import ui.location.ListItemContent
import app.obvolio.ui.ListIndexLookup

/**
 * 0 adds the items of the filtered list held in [state] to a lazy column;
 * any other value reports whether the pass held in [state] is cancellable.
 */
class FilteredListLambda(@JvmField val id: Int, state: F0.MutableState<*>) : (Any?) -> Any? {

    @JvmField
    val state: F0.State<*> = state

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as i0.LazyListScope
                // The list is read once, so the item count and the list handed to the item content
                // always match.
                val value = state.value as List<*>
                val size = value.size
                val contentType = ListIndexLookup(value, 7)
                val itemContent = ListItemContent(5, state, value)
                // With a null key, items are keyed by their position.
                scope.items(size, null, contentType, N0.ComposableLambdaImpl(-1091073711, true, itemContent))
                Unit
            }
            else -> (state.value as ActiveObvoLioViewState).isCancellable()
        }
    }
}
