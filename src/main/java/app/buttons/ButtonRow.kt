/*
 * Lays out a page's buttons in a Row or a Column with 16dp padding and 12dp gaps, with the primary
 * before the secondary. Each model is paired with its callback before filtering, so when the
 * primary has no cta the secondary still calls callback2. Only buttons with a non-null cta are
 * drawn, so the layout can hold zero, one or two buttons.
 */
package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widget.Button
import app.ui.widget.Orientation
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel

/**
 * A page's two buttons, primary first, side by side or stacked. A button whose model or cta is null is left out;
 * fullWidth lets the buttons share the whole width.
 */
@Composable
fun ButtonRow(
    primary: ButtonModel?,
    secondary: ButtonModel?,
    enabled: Boolean,
    callback1: () -> Unit,
    callback2: () -> Unit,
    fullWidth: Boolean,
    orientation: Orientation
) {
    // A null model also drops out here, because it.first?.cta is then null, so the model!! calls
    // below cannot fail.
    val buttons = listOf(primary to callback1, secondary to callback2).filter { it.first?.cta != null }
    if (orientation == Orientation.HORIZONTAL) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // When fullWidth is set, weight(1f) splits the row evenly between however many buttons
            // remain.
            buttons.forEach { (model, callback) ->
                Button(if (fullWidth) Modifier.weight(1f) else Modifier, model!!, enabled) { callback() }
            }
        }
    } else {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            buttons.forEach { (model, callback) ->
                Button(if (fullWidth) Modifier.fillMaxWidth() else Modifier, model!!, enabled) { callback() }
            }
        }
    }
}
