package app.animation.content

import D0.C8
import animation.h_2
import androidx.compose.runtime.Composable
import app.typography.TextStyles
import app.theme.ColorPalette

object CharacterContentRenderer {
    @Composable
    fun h_2.render(character: Char) {
        C8.b(
            text = character.toString(),
            color = ColorPalette.textColor,
            style = TextStyles.label14,
        )
    }
}
