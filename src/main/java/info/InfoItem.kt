/*
 * Draws each row to fill the width with 16 by 8 dp padding, its children centred vertically and 12
 * dp apart; the icon string is passed to Coil's AsyncImage as its model and drawn at 32 dp.
 */
package info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** One detail row of the pass screen: the icon at [icon]'s URL, then title and subtitle. */
object InfoItem {
    @Composable
    fun InfoRow(title: String, subtitle: String, icon: String) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and the row is
            // read from its two texts.
            AsyncImage(model = icon, contentDescription = null, modifier = Modifier.size(32.dp))
            Column {
                // Title and subtitle take the titleSmall and bodySmall styles of the enclosing
                // MaterialTheme.
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
