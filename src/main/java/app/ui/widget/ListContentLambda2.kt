/*
 * Stacks a list model's item texts in a full-width column, clipped to 8dp rounded corners over a
 * list background. `kind` 0 draws each item with `DeepThoughtText` and a `DividerColor` separator.
 * Any other kind uses `StyledText` at reduced alpha, with a separator in a fixed literal colour.
 * An empty list draws no rows.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.DividerColor
import colors.ListBackground
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ListModel
import compose.DeepThoughtText
import sdk.StyledText

class ListContentLambda2(
    val model: ListModel,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ListBackground)
        ) {
            // The index is needed only to skip the separator after the final item; with one item,
            // `0 < 0` is false, so no separator appears.
            model.items.forEachIndexed { index, item ->
                when (kind) {
                    // Both text variants get the same 16dp by 12dp padding, so switching kind
                    // keeps row sizes comparable.
                    0 -> {
                        DeepThoughtText(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            text = item.text,
                        )
                    }
                    else -> {
                        // Alpha 0.75 dims the text in this variant.
                        StyledText(
                            text = item.text,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            alpha = 0.75f
                        )
                    }
                }
                // 1dp separator between items, none after the last one
                if (index < model.items.size - 1) {
                    // The separator colour follows the same `kind` test as the text, so each
                    // variant keeps its own divider.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (kind == 0) DividerColor else Color(0xFFE4E1FA))
                            .height(1.dp)
                    )
                }
            }
        }
    }
}
