/*
 * Supplies two ready-made AnimatedContent bodies that draw a nullable string as centred text in
 * the palette's text colour.
 */
package belmetra

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import androidx.compose.ui.text.TextStyle
import app.typography.TextStyles
import androidx.compose.material3.Text

/** Shared AnimatedContent lambdas that differ only by text style. */
private fun labelContent(
    style: TextStyle,
): @Composable AnimatedContentScope.(String?) -> Unit = { text ->
    Text(
        text = text.orEmpty(),
        color = ColorPalette.textColor,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Each lambda is built once at file level, so every use shares it, and a null string is shown as
 * empty text.
 */
internal val HeadContent = labelContent(style = TextStyles.display32)
internal val BodyContent = labelContent(style = TextStyles.captionRegular16)
