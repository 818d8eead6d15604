/*
 * Draws a selectable list row with a radio button and a pill-shaped highlight, and a one-line
 * label that can carry a required-field asterisk. Both composables are stateless: selection and
 * requiredness come in as parameters, and nothing is reported back.
 */
package app.gartelin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors.error as RequiredMarkColor

@Composable
fun SelectableOptionContent(
    text: String,
    isHighlighted: Boolean,
) {
    // Only the selected row gets the secondaryContainer fill; other rows pass Color.Unspecified.
    val highlightColor = if (isHighlighted) {
        MaterialTheme.colorScheme.secondaryContainer
    } else {
        Color.Unspecified
    }
    // Padding comes before background, so the 32dp-rounded highlight is inset 8dp on each side.
    // The ListItem container color is Unspecified so that its own surface does not paint over that
    // highlight. The RadioButton has a null onClick, which makes it display-only; taps are handled
    // by the enclosing caller.
    ListItem(
        headlineContent = {
            Text(text = text)
        },
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .height(48.dp)
            .background(highlightColor, RoundedCornerShape(32.dp)),
        leadingContent = {
            RadioButton(selected = isHighlighted, onClick = null)
        },
        colors = ListItemDefaults.colors(
            containerColor = Color.Unspecified,
        )
    )
}

// Single-line label followed by a "*" when the field is required.
@Composable
fun RequiredFieldLabel(
    label: String,
    isRequired: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, maxLines = 1)
        if (isRequired) {
            // RequiredMarkColor is the app's error color, imported under an alias.
            Text(text = "*", color = RequiredMarkColor)
        }
    }
}
