/*
 * Supplies the content of a dialog button, chosen by kind. Kind 0 and kind 1 show fixed OK and
 * CANCEL text in clr0 with txLight. Any other value shows a full-width row holding the
 * see_all_data string resource and a right-arrow icon.
 */
package app.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.resources4.StringResources
import app.theme.ColorPalette
import typography.AppTypography as TextStyles

class DialogButtonContent(private val kind: Int) {
    /**
     * scope is typed Any and is not read, so any receiver can be passed.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // OK and CANCEL are literal strings, while the default branch reads its text from a
            // string resource.
            0 -> {
                Text(
                    text = "OK",
                    color = ColorPalette.clr0,
                    style = TextStyles.txLight,
                )
            }

            1 -> {
                Text(
                    text = "CANCEL",
                    color = ColorPalette.clr0,
                    style = TextStyles.txLight,
                )
            }

            else -> SeeAllDataRow()
        }
    }

    /**
     * The row fills the available width with 16 dp horizontal and 12 dp vertical padding.
     * Arrangement.Start packs the text and then the arrow at the left with no gap between them.
     */
    @Composable
    private fun SeeAllDataRow() =
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(StringResources.see_all_data),
                color = ColorPalette.clr0,
                style = TextStyles.txLight,
            )
            // The empty contentDescription gives the arrow no spoken label. The SrcIn tint
            // repaints the drawable's opaque pixels in clrDiv, whatever color the drawable has
            // itself.
            Image(
                painter = painterResource(DrawableResources.ic_right_arrow_24dp_tertiary),
                contentDescription = "",
                colorFilter = ColorFilter.tint(ColorPalette.clrDiv, BlendMode.SrcIn),
            )
        }
}
