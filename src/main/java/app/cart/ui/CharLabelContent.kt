/*
 * Renders one character as accent-colored title text, shaped as the content lambda that Compose's
 * AnimatedContent takes.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import typography.AppTypography as TextStyles

val CharLabelContent: @Composable AnimatedContentScope.(Char) -> Unit = { value ->
    Text(value.toString(), color = ColorPalette.textAccent, style = TextStyles.title)
}
