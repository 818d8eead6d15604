/*
 * Draws a scrollable panel for taking a player off the leaderboard. It shows a close icon at the
 * right, a round avatar, an optional subtitle, an optional last-updated line and a remove button.
 * The class is itself content for an AnimatedVisibility scope, so an instance can be passed where
 * such content is expected. Both ways out report through onRemove: the close icon sends false and
 * the remove button sends true, and the caller decides what each means.
 */
package app.compose.shared

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.health.support.ScreenHelpers
import app.typography.TextStyles
import app.ui.compose2.BitmapImage
import app.theme.ColorPalette
import coil.compose.AsyncImage
import com.cysalix.eka.R

/**
 * size is read as a number of dp that bounds the panel height between 10% and 50% of it, so a size
 * of 800 allows 80.dp to 400.dp. title is never shown as text; it becomes the avatar's image
 * model.
 */
class RemovePlayerPanel(private val size: Float,
                        private val title: String,
                        private val subtitle: String?,
                        private val lastUpdated: String?,
                        private val onRemove: (Boolean) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {

    /**
     * The scope receiver is not used; the panel looks the same whatever the animation state.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The same full-width modifier serves both the column and the close-icon row, so both span
        // the whole width.
        val centerModifier = Modifier.fillMaxWidth()
        // The background is applied before the padding, so it also covers the 16.dp inset.
        // verticalScroll comes last, so content taller than the max height scrolls inside the
        // bounded box instead of being cut off.
        Column(
            modifier = centerModifier
                .heightIn(min = (0.1f * size).dp, max = (size * 0.5f).dp)
                .background(ColorPalette.panelBackground, RectangleShape)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // End arrangement pushes the only child, the close icon, to the right edge.
            Row(
                modifier = centerModifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Image(
                    painter = painterResource(R.drawable.ic_close_24dp_secondary_color),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // false means the panel was dismissed without removing the player.
                            onRemove(false)
                        },
                    colorFilter = ColorFilter.tint(ColorPalette.closeIconTint)
                )
            }

            Spacer(Modifier.height(32.dp))

            // title holds the image model shown as the round avatar
            AsyncImage(
                model = title,
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .border(1.dp, ColorPalette.avatarBorder, RoundedCornerShape(50))
                    .clip(CircleShape)
                    .size(64.dp),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.height(8.dp))

            // A null subtitle skips only the text; the 10.dp spacer below still renders.
            subtitle?.let {
                Text(
                    text = it,
                    style = TextStyles.caption16,
                    color = ColorPalette.subtitleText
                )
            }

            Spacer(Modifier.height(10.dp))

            // The time row appears only when lastUpdated is both non-null and non-empty, so an
            // empty string hides it just as null does.
            lastUpdated?.let {
                if (it.isNotEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(R.drawable.ic_time),
                            contentDescription = "time",
                            modifier = Modifier.size(16.dp),
                            tint = ColorPalette.secondaryText
                        )
                        Spacer(Modifier.width(4.dp))

                        // The string resource is formatted with lastUpdated as its argument.
                        Text(
                            text = stringResource(R.string.data_last_updated_at, it),
                            style = TextStyles.labelSmall12Regular,
                            color = ColorPalette.lastUpdatedText
                        )
                    }
                }
            }

            Spacer(Modifier.height(32.dp))

            // This button passes true to onRemove to ask for the removal and fills the panel
            // width.
            ScreenHelpers.Row(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.remove_from_leaderboard),
                onClick = { onRemove(true) },
                icon = BitmapImage(R.drawable.ic_remove_red),
                containerColor = ColorPalette.removeButtonBackground,
                contentColor = ColorPalette.removeButtonContent,
                borderColor = ColorPalette.removeButtonBorder
            )
        }

    }
}
