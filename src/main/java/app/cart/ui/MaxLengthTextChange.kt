/*
 * Accepts text of at most maxLength characters and drops longer input with no state change.
 * Accepted text is stored, sets the error flag once it is exactly at the limit, and is then passed
 * to onValueChange.
 */
package app.cart.ui

import androidx.compose.runtime.MutableState

class MaxLengthTextChange(
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<String>,
    private val isErrorState: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(text: String) {
        if (text.length <= maxLength) {
            textState.value = text
            isErrorState.value = textState.value.length >= maxLength
            onValueChange(textState.value)
        }
    }
}
