/*
 * Turns raw form input into one callback, with type choosing how the argument is cast, written to
 * the shared MutableState and reported. A wrong argument type throws ClassCastException.
 */
package app.input.forms

import androidx.compose.runtime.MutableState

class InputChangeHandler(
    private val callback: (Any?) -> Any?,
    private val state: MutableState<Any?>,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val checked = arg as Boolean
                state.value = checked
                callback(state.value as Boolean)
            }
            1 -> {
                val text = arg as String
                state.value = text
                callback(state.value as String)
            }
            else -> {
                // Date of birth input: at most 8 digits, reported once complete
                val text = arg as String
                // Input longer than 8 characters is dropped, leaving the previous state, e.g.
                // "123456789" keeps the old text.
                if (text.length <= 8) {
                    state.value = text
                }
                // Fires only at exactly 8 characters, so partial input updates state silently.
                if (text.length == 8) {
                    callback(state.value as String)
                }
            }
        }
    }
}
