// Parts that R8 merged into StateWriter and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 6, 16, 17, 18, 25: no constructor call in the tree builds them (ResultContentComposable builds kind 4).
package ui.location

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.obvolio.ui.ListIndexLookup
import app.intent.ChipOption
import app.lambdas.LoadingDisposableLambda

class StateWriterUncalled(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        val value = event
        when (kind) {
            6 -> { state.value = value as G1.A_2 }
            16 -> { state.value = (value as LayoutCoordinates).W(Offset.Zero) }
            17 -> { state.value = (value as LayoutCoordinates).W(Offset.Zero) }
            // Writes nothing itself; it adds one list item per ChipOption entry and hands state to
            // each item.
            18 -> { val scope = value as LazyListScope; val entries = ChipOption.entries; scope.items(entries.size, null, ListIndexLookup(entries, 3), composableLambdaInstance(-632812321, true, FetchSuggestionCoroutine(4, state, entries))) }
            25 -> { return LoadingDisposableLambda(state, 15) }
        }
        return Unit
    }
}
