/*
 * Renders a tag's name as a chip label with its first character capitalised, and dims the text
 * when the chip is disabled.
 */
package app.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.TextStyles

class CouponChip(private val label: Tag, private val enabled: Boolean) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        val modifier = Modifier.padding(vertical = 9.dp)
        // The first argument of Color.copy is alpha, so a disabled chip draws the same colour at
        // 30% opacity; for example, "gold" shows as "Gold".
        Text(
            label.name.replaceFirstChar { it.uppercaseChar() },
            modifier,
            if (enabled) ColorPalette.chipText else ColorPalette.chipText.copy(0.3f),
            style = TextStyles.label14
        )
    }
}
