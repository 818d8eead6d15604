/*
 * Draws one row offering an image source, a 32dp icon followed by a label, for either the camera
 * or the gallery choice; the companion holds one shared instance for each.
 */
package login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.strings.DrawableRes
import app.res.strings.StringIds
import app.theme.ColorPalette
import app.typography.TextStyles
import androidx.compose.foundation.Image
import androidx.compose.ui.res.stringResource as getString2

/**
 * A variant of 0 selects the camera icon and label; every other value, including the 1 used by
 * GALLERY, selects the gallery pair.
 */
class ImageSourceContent(private val variant: Int) {
    companion object {
        val CAMERA = ImageSourceContent(0)
        val GALLERY = ImageSourceContent(1)
    }
    @Composable
    fun Content() {
        val icon = if (variant == 0) {
            DrawableRes.ic_camera_outline
        } else {
            DrawableRes.ic_gallery
        }

        val label = if (variant == 0) {
            StringIds.camera
        } else {
            StringIds.gallery
        }

        // The row has 16dp padding on all sides, centers its children vertically and packs them
        // from the start, with a 4dp gap between icon and label.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
            Spacer(Modifier.width(4.dp))
            // The label is resolved through stringResource, imported as getString2, and drawn in
            // the palette's label colour with the strong 16 body style.
            Text(text = getString2(label), color = ColorPalette.labelText, style = TextStyles.body16Strong)
        }
    }
}
