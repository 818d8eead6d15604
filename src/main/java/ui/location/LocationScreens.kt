/*
 * Defines two composable lambdas for location screens: a padded row with a tinted location icon
 * and the label "Use Current Location", and a "Search Location" title. Because they are stored as
 * property values and not declared as functions, callers can pass them directly wherever a
 * `@Composable () -> Unit` slot is expected.
 */
package ui.location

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
import androidx.compose.material3.Text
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

// The placeholder and the select-new-location row are in LocationScreensUncalled.kt.
object LocationScreens {
    /**
     * The row keeps 24dp horizontal and 16dp vertical padding around both children, and uses its
     * default top alignment.
     */
    val currentLocationButton: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
            // The tint recolours the drawable with the palette's location colour.
            Icon(painterResource(R.drawable.ic_current_location), contentDescription = "icon", tint = ColorPalette.locationIconTint)
            // Leaves a fixed 4dp gap between the icon and the label.
            Spacer(modifier = Modifier.width(4.dp))
            Text(text ="Use Current Location", style = TextStyles.body14, color = ColorPalette.locationActionText)
        }
    }

    @JvmField
    val searchLocation: @Composable () -> Unit = {
        MaterialText(text = "Search Location", style = TextStyles.captionBold16, color = ColorPalette.searchTitleText)
    }
}
