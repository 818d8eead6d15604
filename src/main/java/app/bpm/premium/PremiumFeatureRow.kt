/*
 * Renders one premium feature as a three-part row: a 56 dp slot with the centred left image, a
 * card-coloured middle column with a one-line title over a one-line subtitle, and a card-coloured
 * trailing column with either the feature's right image or a bundled right-arrow icon. The row's
 * height is set to its intrinsic minimum, so the middle column's fillMaxHeight stretches only to
 * the tallest child rather than to the parent's full height. It is drawn by calling the instance
 * as a composable.
 */
package app.bpm.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.eka.R
import app.typography.TextStyles
import app.theme.ColorPalette

class PremiumFeatureRow(private val feature: PremiumSection.Feature) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier
                .height(IntrinsicSize.Min), Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .width(56.dp)
            ) {
                // Crop scales the image to cover the whole 36 dp square and trims whatever falls
                // outside it, and the image stays centred in its 56 dp slot.
                AsyncImage(
                    feature.leftImage, "",
                    Modifier
                        .size(36.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Crop
                )
            }
            // Weight 1 with fill set to true gives this column all the width left after the image
            // slot and the trailing column, so long text stays on one line instead of pushing the
            // trailing icon aside.
            Column(
                Modifier
                    .background(ColorPalette.cardBackground, RectangleShape)
                    .weight(
                        1f,
                        true
                    )
                    .fillMaxHeight()
                    .padding(
                        horizontal = 12
                            .dp,
                        vertical = 16.dp
                    ), Arrangement.Center, Alignment.Start
            ) {
                // A null title or subtitle becomes an empty string, and the 4 dp spacer between
                // them remains.
                Text(
                    feature.title ?: "", Modifier, ColorPalette.textPrimary,
                    maxLines = 1, style = TextStyles.titleStyle
                )
                Spacer(
                    Modifier
                        .height(4.dp)
                )
                Text(
                    feature.subtitle ?: "", Modifier, ColorPalette.textSecondary,
                    maxLines = 1, style = TextStyles.subtitleStyle
                )
            }
            Column(
                Modifier
                    .background(ColorPalette.cardBackground, RectangleShape)
                    .padding(
                        horizontal = 12
                            .dp,
                        vertical = 16.dp
                    )
            ) {
                // The right image is used only when it is non-null and has at least one character.
                // For example, an empty string takes the else branch and shows the arrow drawable,
                // so an empty value never reaches the image loader.
                if (((feature.rightImage != null) && (feature.rightImage!!.length != 0))) {
                    AsyncImage(
                        feature.rightImage, "",
                        Modifier
                            .background(ColorPalette.cardBackground, RectangleShape)
                            .padding(12.dp)
                    )
                } else {
                    Image(
                        painterResource(R.drawable.ic_icons_right_arrow_16dp_tertiary), "",
                        Modifier
                            .background(ColorPalette.cardBackground, RectangleShape)
                            .padding(12.dp)
                    )
                }
            }
        }
    }
}
