/*
 * Draws one character as text, using the palette text colour and the label14 style, inside
 * animated content. DEFAULT_CONTENT wraps the same drawing in a lambda value.
 */
package app.animation.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.typography.TextStyles
import app.theme.ColorPalette

object CharacterContentRenderer {
    /**
     * Declared as an extension on AnimatedContentScope, so callers need that scope as receiver,
     * which DEFAULT_CONTENT's lambda supplies.
     */
    @Composable
    fun AnimatedContentScope.render(character: Char) {
        Text(
            text = character.toString(),
            color = ColorPalette.textColor,
            style = TextStyles.label14,
        )
    }

    /** The content that ThemeDefaults wraps: each character drawn through render. */
    @JvmField
    val DEFAULT_CONTENT: @Composable AnimatedContentScope.(Char) -> Unit = { render(it) }
}
