/*
 * Turns an integer action code into one fixed reaction when invoked, and is passed around as a
 * plain no-argument callback. It shares a MutableState with its creator, reading it or overwriting
 * it depending on the code.
 */
package app.cart.ui

import androidx.compose.runtime.MutableState
import com.cysalix.eka.base.model.CTA
import chat.session.CtaAction

class SearchBarAction(
    private val onEvent: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        // Codes 1 and 2 differ in order: code 1 sends its event before clearing the state, while
        // code 2 clears it first, so a handler that reads the state sees different values. Codes 4
        // and 5 set the state to true before sending. Unknown codes send the state, with null
        // replaced by "".
        when (action) {
            0 -> onEvent.invoke(state.value)
            1 -> {
                onEvent.invoke(
                    CTA("close_bottom_sheet")
                )
                state.value = ""
            }
            2 -> {
                state.value = ""
                onEvent.invoke(
                    CTA("reset_state")
                )
            }
            3 -> onEvent.invoke(state.value)
            4 -> {
                state.value = true
                onEvent.invoke(
                    CTA(CtaAction.SHOW_INPUT_BOTTOM_SHEET.stringValue)
                )
            }
            5 -> {
                state.value = true
                onEvent.invoke(
                    CTA(CtaAction.OPEN_INPUT_BOTTOM_SHEET.stringValue)
                )
            }
            else -> {
                onEvent.invoke(state.value?:"")
            }
        }
    }
}
