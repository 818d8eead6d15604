/*
 * Serves as a callback that pushes UI values into one MutableState, with kind choosing the
 * conversion. Strings, URIs and WebViews are stored unchanged, and LayoutCoordinates become a Size
 * or a height. Any kind outside the listed ones reads the value as a CTA and sets true only when
 * its action is SHOW_INPUT_BOTTOM_SHEET, otherwise leaving the state untouched.
 */
package ui.location

import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import chat.session.CtaAction
import com.cysalix.eka.base.model.CTA

/**
 * Writes the event into state, cast to the type for kind; a wrong type throws ClassCastException.
 * It returns Unit.
 */
class StateWriter(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        val value = event
        when (kind) {
            0 -> { state.value = value as String }
            1 -> { state.value = value as String }
            2 -> { state.value = value as String }
            3 -> { state.value = value as String }
            // Only kind 4 can store null; null fails the cast in every other branch that casts.
            4 -> { state.value = value as String? }
            5 -> { state.value = value as String }
            7, 8, 9, 10, 11, 12, 13 -> { state.value = value as WebView }
            // Kinds 6, 16, 17, 18 and 25 are in StateWriterUncalled.kt; they do nothing here.
            6, 16, 17, 18, 25 -> Unit
            // toSize turns the pixel IntSize into a float Size, so a 300 by 120 layout stores
            // Size(300f, 120f).
            14 -> { state.value = (value as LayoutCoordinates).size.toSize() }
            15 -> { state.value = value as String }
            19 -> { state.value = value as String }
            20 -> { state.value = value as Uri }
            21 -> { state.value = value as Uri }
            22 -> { state.value = (value as LayoutCoordinates).size.toSize() }
            23 -> { state.value = (value as LayoutCoordinates).size.toSize() }
            // Keeps only the height, so a 300 by 120 layout stores 120f.
            24 -> { state.value = (value as LayoutCoordinates).size.height.toFloat() }
            else -> { if ((value as CTA).action == CtaAction.SHOW_INPUT_BOTTOM_SHEET.stringValue) { state.value = true } }
        }
        return Unit
    }
}
