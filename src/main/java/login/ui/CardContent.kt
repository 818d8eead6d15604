/*
 * Draws one card row that prompts the user to add a mobile number. The row holds a 36dp icon, a
 * title and subtitle stacked in a column, and a 16dp trailing arrow tinted with the theme's icon
 * colour. All texts and images come from resources. The row has no click handling of its own, so
 * any tap behaviour must come from the composable that wraps it.
 */
package login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res.strings.DrawableRes
import app.res.strings.StringIds
import typography.AppTypography as TextStyles
import app.theme.ColorPalette

@Composable
internal fun CardContent() {
    // Mobile Number
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(DrawableRes.ic_mobile_link),
            "",
            modifier = Modifier.size(36.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all width left after the two images and the 8dp
        // spacers, so long strings wrap instead of pushing the arrow off the row.
        Column(Modifier.weight(1f)) {
            Text(
                stringResource(StringIds.add_mobile_number),
                color = ColorPalette.textPrimary,
                style = TextStyles.cardTitle
            )
            Text(
                stringResource(StringIds.secure_profile_backup_contact),
                color = ColorPalette.textSecondary,
                style = TextStyles.cardSubtitle
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // SrcIn tinting replaces the drawable's colours with iconTint while keeping its own alpha
        // shape.
        Image(
            painter = painterResource(DrawableRes.ic_next_white),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(ColorPalette.iconTint, BlendMode.SrcIn)
        )
    }
}
