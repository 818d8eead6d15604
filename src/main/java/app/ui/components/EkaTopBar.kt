/*
 * Draws a single-row top bar: a leading icon button, a title with an optional subtitle beneath it,
 * and a trailing icon button. Each button forwards taps to its own callback, and both icons are
 * drawable resources loaded through painterResource.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * A top bar with a leading icon button, a title over a subtitle, and a trailing action icon
 * button.
 */
@Composable
fun EkaTopBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes iconRes: Int,
    onIconClick: () -> Unit,
    @DrawableRes actionIconRes: Int,
    onActionClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onIconClick) {
            // The leading icon is always announced as Back to accessibility services, whatever
            // drawable iconRes names. The action icon has no description.
            Icon(painter = painterResource(iconRes), contentDescription = "Back")
        }
        // Weight 1f gives the text column all the width left after the two icon buttons, which
        // keeps the buttons at the row's ends.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // A null subtitle omits the second line, leaving only the title.
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        IconButton(onClick = onActionClick) {
            Icon(painter = painterResource(actionIconRes), contentDescription = null)
        }
    }
}
