/*
 * Lays out a row padded by 8 dp with its children centred vertically: an icon button drawn from
 * the drawable resource id icon, then label in the theme's titleLarge style. A tap calls action
 * and discards whatever it returns.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A screen's header row: an icon button that runs action, then the label. */
@Composable
fun LabeledActionRow(
    ui: Modifier,
    label: String,
    icon: Int,
    action: () -> Any?,
) {
    Row(ui.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { action() }) {
            Icon(painterResource(icon), contentDescription = null)
        }
        Text(label, style = MaterialTheme.typography.titleLarge)
    }
}
