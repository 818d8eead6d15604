/*
 * Row content for a LazyList: it builds one LazyRowItem from its settings and emits itemCount
 * items, each drawn by itemContent with its index.
 */
package ui.lazyrow

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyRowContent(
    private val height: Float,
    private val itemCount: Int,
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val lazyRowItem = LazyRowItem(
            height = this.height,
            selectedIndex = this.selectedIndex,
            selectedColor = this.selectedColor,
            unselectedColor = this.unselectedColor,
            itemCount = this.itemCount,
        )
        // this is the item's LazyItemScope receiver. An itemCount of zero emits no items.
        scope.items(this.itemCount) { index -> lazyRowItem.itemContent(this, index) }
    }
}
