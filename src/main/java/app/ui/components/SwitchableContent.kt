/*
 * Draws a one-line title over an optional secondary line in a column, with the layout and title
 * style picked by mode. Modes 0 to 3 share one shape and one pair of palette colors but differ in
 * alignment, spacing and title style. Any other mode capitalises the first letter of the title,
 * uses other style sources and lets the secondary line wrap.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette as Palette
import typography.AppTypography as TextStyles

class SwitchableContent(
    private val text: String,
    private val textSecondary: String?,
    private val mode: Int,
) {

    @Composable
    operator fun invoke() {
        val secondary = textSecondary

        when (mode) {
            // Mode 0 centres both lines horizontally, adds no spacing and uses the medium title
            // style.
            0 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = text,
                    color = Palette.titleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.mediumTextStyle,
                )

                // Null and empty are both treated as absent, so an empty string adds no second
                // line.
                if (!secondary.isNullOrEmpty()) {
                    Text(
                        text = secondary,
                        color = Palette.subtitleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.buttonTextStyle,
                    )
                }
            }

            // Mode 1 is the same as mode 0 but start-aligned, which is Column's default.
            1 -> Column {

                Text(
                    text = text,
                    color = Palette.titleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.mediumTextStyle,
                )

                if (!secondary.isNullOrEmpty()) {
                    Text(
                        text = secondary,
                        color = Palette.subtitleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.buttonTextStyle,
                    )
                }
            }

            // Mode 2 puts 4 dp between the title and the secondary line and uses the regular title
            // style; with no secondary line the column has one child, so no gap appears.
            2 -> Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = text,
                    color = Palette.titleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.regularTextStyle,
                )

                if (!secondary.isNullOrEmpty()) {
                    Text(
                        text = secondary,
                        color = Palette.subtitleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.buttonTextStyle,
                    )
                }
            }

            // Mode 3 is the same as mode 2 but with a bold title.
            3 -> Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                Text(
                    text = text,
                    color = Palette.titleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.boldTextStyle,
                )

                if (!secondary.isNullOrEmpty()) {
                    Text(
                        text = secondary,
                        color = Palette.subtitleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.buttonTextStyle,
                    )
                }
            }

            else -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // Any mode outside 0 to 3, negatives included, lands here; only the first
                // character is uppercased, so "daily plan" becomes "Daily plan" and an empty title
                // stays empty.
                val capitalizedText =
                    text.replaceFirstChar {
                        it.uppercaseChar()
                    }

                // This branch names its colors and styles by full path instead of the aliased
                // imports, and title20 comes from app.typography rather than the typography
                // package used above.
                Text(
                    text = capitalizedText,
                    color = app.theme.ColorPalette.titleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = app.typography.TextStyles.title20
                )

                if (!secondary.isNullOrEmpty()) {
                    // Unlike the other modes, this secondary text sets no maxLines or overflow, so
                    // a long value can wrap over several lines.
                    Text(
                        text = secondary,
                        color = app.theme.ColorPalette.subtitleText,
                        style = app.typography.TextStyles.labelSmall14
                    )
                }
            }
        }
    }
}
