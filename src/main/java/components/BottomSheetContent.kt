package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A sheet's body as app/gartelin's SortSheet draws it: its subtitle over its rows, [height] being
 * the fraction of the screen's height that it takes.
 */
@Composable
fun BottomSheetContent(subtitle: String, height: Float, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().fillMaxHeight(height).padding(16.dp)) {
        Text(subtitle)
        content()
    }
}
