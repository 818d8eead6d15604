package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/** The band that parts two sections of a screen. */
@Composable
fun SectionSeparator() {
    HorizontalDivider(thickness = 8.dp, color = ColorPalette.SeparatorColor)
}
