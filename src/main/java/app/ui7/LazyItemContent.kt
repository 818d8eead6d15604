/*
 * Draws one 8 dp clipped dot for item j of a lazy list, followed by a horizontal spacer except
 * after the last item.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.shapes.Dimens
import app.theme.ColorPalette

class LazyItemContent(private val firstIndex: Int, private val listSize: Int) {
    @Composable
    operator fun invoke(lt: LazyItemScope, j: Int) {
        // Only the item whose index equals firstIndex is drawn in clr0. Every other index is drawn
        // in dark1.
        if (j == firstIndex) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(Dimens.rbDialog)
                    .background(ColorPalette.clr0)
            )
        } else {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(Dimens.rbDialog)
                    .background(ColorPalette.dark1)
            )
        }
        // For example, with listSize 3, items 0 and 1 get a spacer and item 2 does not. The spacer
        // has padding only, which makes it 8 dp wide.
        if (j != listSize - 1) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
            )
        }
    }
}
