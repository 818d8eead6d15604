/*
 * Fills a lazy list scope with one entry per item, each drawn by LazyItemRenderer with the same
 * items and onAction. Type 0 passes 1 to the renderer; any other type adds a 16 dp leading spacer
 * and passes 2.
 */
package app.bpm.premium

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.LazyItemRenderer

class LazyRowContent(private val type: Int,private val items: List<Any?>, val onAction: (Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (type) {
            0 -> scope.items(items.size, itemContent = LazyItemRenderer(1, onAction, items))
            else -> {
                // The spacer is its own first entry, so two items give the scope three entries.
                scope.item { Spacer(Modifier.width(16.dp)) }
                scope.items(items.size, itemContent = LazyItemRenderer(2, onAction, items))
            }
        }
    }
}
