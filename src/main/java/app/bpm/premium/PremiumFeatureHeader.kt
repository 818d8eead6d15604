/*
 * Draws a one-line header for a premium feature: the feature's left image at 40 dp, an 8 dp gap,
 * then its title in the header style. Everything is centred vertically inside 8 dp of padding. The
 * class holds the feature and is drawn by calling the instance as a composable through its invoke
 * operator.
 */
package app.bpm.premium

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.bpm.model.PremiumSection
import app.theme.ColorPalette
import app.typography.TextStyles

class PremiumFeatureHeader(val feature: PremiumSection.Feature) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier.padding(8.dp), verticalAlignment =
                Alignment.CenterVertically
        ) {
            AsyncImage(
                feature.leftImage, "",
                Modifier
                    .size(40.dp)
            )
            Spacer(
                Modifier
                    .width(8.dp)
            )
            // A null title is shown as an empty string, so the image and spacer still render when
            // the feature has no title.
            Text(
                feature.title ?: "", color = ColorPalette.textPrimary,
                style = TextStyles.headerStyle
            )
        }
    }
}
