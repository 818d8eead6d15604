package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The Material theme of the app's Compose screens, in ColorPalette's colours: the accent for
 * actions, light grey background, dark text.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme =
            lightColorScheme(
                primary = ColorPalette.accent,
                background = ColorPalette.background,
                onBackground = ColorPalette.bodyText,
                onSurface = ColorPalette.bodyText,
            ),
        content = content,
    )
}
