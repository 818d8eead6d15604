/*
 * Lays out a clickable header row: a column that takes all the width left after the trailing
 * content, holding the title and an optional subtitle, followed by the caller's trailing
 * composable.
 */
package headers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

/** A section's title row: the title, the subtitle under it when there is one, and the trailing content at the end. */
@Composable
fun SectionHeader(title: String?, onClick: () -> Unit, subtitle: String, trailingContent: @Composable () -> Unit) {
    // clickable comes before padding, so taps on the horizontal padding also call onClick.
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title.orEmpty(), color = ColorPalette.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // An empty subtitle draws no second line, just as a null title above is shown as empty
            // text.
            if (subtitle.isNotEmpty()) Text(text = subtitle, color = ColorPalette.textSecondary, fontSize = 12.sp)
        }
        trailingContent()
    }
}
