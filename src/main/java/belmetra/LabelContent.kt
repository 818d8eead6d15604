package belmetra

import alignment.TextAlignment
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import styling.TextStyleHolder
import app.typography.TextStyles
import app.lambdas.Button2

/** Shared AnimatedContent lambdas that differ only by text style. */
private fun labelContent(
    style: TextStyleHolder,
): @Composable AnimatedContentScope.(String?) -> Unit = { text ->
    Button2.Label(
        text = text.orEmpty(),
        color = ColorPalette.textColor,
        textAlign = TextAlignment(3),
        style = style,
    )
}

/**
 * Each call builds a separate lambda. A null state renders as an empty label with the same color
 * and alignment.
 */
internal val HeadContent = labelContent(style = TextStyles.display32)
internal val BodyContent = labelContent(style = TextStyles.captionRegular16)
