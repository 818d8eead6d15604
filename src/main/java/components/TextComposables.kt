/*
 * Holds a Compose helper that draws an icon model through Coil by its URL.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.image.AsyncImage

object TextComposables {
    /** Loads the icon's URL with Coil. */
    @Composable
    fun AsyncIcon(icon: AsyncImage, contentDescription: String, modifier: Modifier) {
        // Fully qualified to avoid a clash with the imported ui.image.AsyncImage type.
        coil.compose.AsyncImage(model = icon.url, contentDescription = contentDescription, modifier = modifier)
    }
}
