/*
 * Composable content slot chosen by kind. Kind 0 draws nothing, and any other kind draws a small
 * close icon inside a padded box with a coloured background. The companion keeps two shared
 * instances, so callers can pass a ready slot instead of building a new object on each
 * composition.
 */
package app.home.actioncard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.theme.ColorPalette

class IconButtonContent(
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    operator override fun invoke(composer: Composer?, i: Int) {
        // Every kind other than 0 takes the icon branch, so the 1 used by closeIcon is just one of
        // many values that draw it.
        when (kind) {
            0 -> {
                // Renders no content
            }

            else -> (@Composable { Box(
                modifier = Modifier.background(color = ColorPalette.iconBackground).padding(8.0.dp),
                contentAlignment = Alignment.Center
            ) {
                // The icon is 8 dp with 8 dp padding on each side, so the box and its background
                // come to 8 + 8 + 8 = 24 dp square.
                Icon(
                    painter = painterResource(
                        DrawableResources.ic_close
                    ), contentDescription = "", modifier = Modifier.size(8.0.dp), tint = ColorPalette.iconTint
                )
            } } as (Composer?, Int) -> Unit)(composer, 0)
        }
    }

    companion object {
        @JvmField
        val empty = IconButtonContent(0)

        @JvmField
        val closeIcon = IconButtonContent(1)
    }
}
