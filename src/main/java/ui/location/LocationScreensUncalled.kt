// Parts that R8 merged into LocationScreens and that nothing in the app calls, moved here unchanged; out of the build (README).
// placeholder and selectNewLocation: only ThemeStyles (used by nothing) names selectNewLocation; they draw
// G6.SkeletonPlaceholder and G6.selectLocationIcon, which are in no file.
package ui.location

import G6.SkeletonPlaceholder
import G6.selectLocationIcon
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import app.theme.ColorPalette
import app.typography.TextStyles

/**
 * Holds two composable lambdas that take no arguments and are drawn wherever they are invoked.
 */
object LocationScreensUncalled {
    /**
     * Draws nothing of its own and only delegates to SkeletonPlaceholder.
     */
    val placeholder: @Composable () -> Unit = {SkeletonPlaceholder()}

    /**
     * Lays out one full-width row with 16dp padding: a 40dp round icon, an 8dp gap, a title
     * filling the rest, another 8dp gap and a 16dp arrow.
     */
    val selectNewLocation: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // RoundedCornerShape(50) rounds each corner by half the side, so the square 40dp image
            // becomes a circle. The clip comes before the background, so the background is round
            // as well.
            Image(
                painter = rememberVectorPainter(selectLocationIcon),
                contentDescription = "",
                modifier = Modifier.clip(RoundedCornerShape(50)).background(ColorPalette.locationImageBackground).size(40.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                alpha = 1f
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) lets the title take all the width that is left, which pushes the arrow to
            // the end of the row.
            MaterialText(text = "Select New Location", style = TextStyles.body16Strong, color = ColorPalette.locationTitleText, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            Icon(painterResource(R.drawable.ic_icons_right_arrow_16dp_tertiary), contentDescription = "", modifier = Modifier.size(16.dp))
        }
    }

}
