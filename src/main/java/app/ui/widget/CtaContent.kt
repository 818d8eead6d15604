/*
 * Renders a CTA's title in one of three styles chosen by `kind`, using an empty string when the
 * title is null. Kind 0 is full-width, start-aligned button text. Kind 1 is plain text with only
 * vertical padding. Any other kind centres the title in a row, followed by a tinted right-arrow
 * icon.
 */
package app.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette.iconTint as IconTint
import app.theme.ColorPalette.textPrimary as TextPrimary
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.R
import typography.AppTypography.ButtonText as ButtonTextStyle
import typography.AppTypography.cardTitle as CardTitleStyle

/**
 * `kind` isn't validated: every value other than 0 and 1 falls through to the arrow row.
 */
class CtaContent(
    val cta: CTA,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // The horizontal padding sits inside the full width, so the text starts 16dp from the
            // left edge.
            0 -> Text(
                text = cta.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = TextPrimary,
                textAlign = TextAlign.Start,
                style = ButtonTextStyle
            )
            // Kind 1 passes no colour or style, leaving them to `Text`'s defaults.
            1 -> Text(
                text = cta.title ?: "",
                modifier = Modifier.padding(vertical = 8.dp)
            )
            else -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This variant uses the Material 2 `Text`, imported under an alias so it doesn't
                // clash with the Material 3 one used above.
                MaterialText(text = cta.title ?: "", color = TextPrimary, style = CardTitleStyle)
                // The empty content description gives the arrow no spoken label of its own beside
                // the title.
                Image(
                    painter = painterResource(R.drawable.ic_right_arrow_24dp_tertiary),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(IconTint)
                )
            }
        }
    }
}
