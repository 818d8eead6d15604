package ui.location

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import app.obvolio.ui.ListIndexLookup
import app.intent.ChipOption
import app.lambdas.LoadingDisposableLambda
import chat.session.CtaAction
import com.cysalix.eka.base.model.CTA

/**
 * Writes the event into state, cast to the type for kind; a wrong type throws ClassCastException.
 * It returns Unit for every kind except 25.
 */
class StateWriter(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        val value = event
        when (kind) {
            0 -> { state.value = value as String }
            1 -> { state.value = value as String }
            2 -> { state.value = value as String }
            3 -> { state.value = value as String }
            // Only kind 4 accepts null.
            4 -> { state.value = value as String? }
            5 -> { state.value = value as String }
            6 -> { state.value = value as G1.A_2 }
            7, 8, 9, 10, 11, 12, 13 -> { state.value = value as WebView }
            // Integer pixel size becomes a float Size, for example 300x120 becoming Size(300f,
            // 120f).
            14 -> { state.value = (value as LayoutCoordinates).size.toSize() }
            15 -> { state.value = value as String }
            16 -> { state.value = (value as LayoutCoordinates).W(Offset.Zero) }
            17 -> { state.value = (value as LayoutCoordinates).W(Offset.Zero) }
            // Writes nothing itself; it adds one list item per ChipOption entry and hands state to
            // each item.
            18 -> { val scope = value as LazyListScope; val entries = ChipOption.entries; scope.items(entries.size, null, ListIndexLookup(entries, 3), composableLambdaInstance(-632812321, true, FetchSuggestionCoroutine(4, state, entries))) }
            19 -> { state.value = value as String }
            20 -> { state.value = value as Uri }
            21 -> { state.value = value as Uri }
            22 -> { state.value = (value as LayoutCoordinates).size.toSize() }
            23 -> { state.value = (value as LayoutCoordinates).size.toSize() }
            24 -> { state.value = (value as LayoutCoordinates).size.height.toFloat() }
            25 -> { return LoadingDisposableLambda(state, 15) }
            else -> { if ((value as CTA).action == CtaAction.SHOW_INPUT_BOTTOM_SHEET.stringValue) { state.value = true } }
        }
        return Unit
    }
}
