/*
 * Wraps SlotPickerContent as a lazy-list item, turning a picked option into a selection index and
 * closing the picker.
 */
package app.cart.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.CartItemsLazyItem(
    cartItems: List<Any>,
    options: List<Any>,
    selectedState: MutableState<Int>,
    expandedState: MutableState<Boolean>,
) {
    SlotPickerContent(Modifier.fillMaxWidth(1f), cartItems) { option: Any ->
        selectedState.value = options.indexOf(option)
        expandedState.value = false
    }
}
