/*
 * Draws one row item: the item at selectedIndex gets selectedColor and the others get
 * unselectedColor, passed with height to g. Every item but the last is followed by an
 * ItemSeparator.
 */
package ui.lazyrow

import androidx.compose.foundation.layout.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.g
import common.ItemSeparator

internal class LazyRowItem(
    private val height: Float,
    private val selectedIndex: Int,
    private val itemCount: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
) {

    @Composable
    fun itemContent(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // With itemCount 3 and selectedIndex 1, index 1 is selectedColor and 0 and 2 are
        // unselected, with separators after 0 and 1. A selectedIndex outside 0 to itemCount-1
        // leaves every item unselected.
        val color = if (index == this.selectedIndex) {
            this.selectedColor
        } else {
            this.unselectedColor
        }
        g(height = this.height, color = color)
        // Every item except the last one is followed by a separator
        if (index != this.itemCount - 1) {
            ItemSeparator(Modifier.n(2.dp))
        }
    }
}
