package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme for Compose screens, in AppColors' scheme: the brand colour for
 * actions, light grey background, dark text; dark surfaces when darkTheme is set. The liquid-glass
 * flag is taken as callers pass it; no screen in this build draws that animation.
 */
@Composable
fun EkaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    isLiquidGlassAnimationEnabled: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme =
        if (darkTheme) {
            darkColorScheme(primary = AppColors.brand)
        } else {
            lightColorScheme(
                primary = AppColors.brand,
                background = AppColors.background,
                onBackground = AppColors.bodyText,
                onSurface = AppColors.bodyText,
            )
        }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
