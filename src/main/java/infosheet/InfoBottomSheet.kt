/*
 * Stacks its lines in a padded full-width column with 8 dp between them; a null title shows as
 * empty text, a null subtitle or item list draws nothing, and onClose is wired only to the
 * full-width button.
 */
package infosheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.TextStyles

/** A sheet of information: a title, a sub-title, one line per item and a button that closes it. */
@Composable
fun InfoBottomSheet(onClose: () -> Unit, title: String?, subtitle: String?, items: List<String>?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title ?: "", style = TextStyles.label14Bold)
        subtitle?.let { Text(it, style = TextStyles.body14) }
        // Each item becomes its own bulleted line, in list order.
        items?.forEach { Text("• $it", style = TextStyles.body14) }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text("Close") }
    }
}
