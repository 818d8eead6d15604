/*
 * Draws the text and buttons of a thought page. ThoughtPage stacks the item's title and sub-title
 * in a padded column. CtaButtons lays out a row of up to two buttons. Each button first passes its
 * CTA, with the context read during composition, to handleCtaClick. It then calls the caller's
 * event, so that event runs only after handleCtaClick has returned.
 */
package page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.handleCtaClick
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import state.DeepThoughtUiState

/** A plain page: its title and sub-title. */
@Composable
fun ThoughtPage(item: DeepThoughtUiState, pageType: String, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Each line is drawn only when its text is non-null, so a page with neither text leaves an
        // empty padded column.
        item.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        item.pageDetails?.pageTitle?.subTitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The page's secondary and primary buttons; a tap runs the button's CTA, then the given event. */
@Composable
fun CtaButtons(
    ctaPrimary: ButtonModel?,
    ctaSecondary: ButtonModel?,
    primaryEvent: () -> Unit,
    secondaryEvent: () -> Unit,
) {
    // The context is read here, during composition, because the click lambdas below run outside
    // composition and cannot read LocalContext.
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A button is left out when its model is null or hide is true. With weight(1f), a lone
        // button fills the row and two buttons split it evenly, the outlined one on the left.
        if (ctaSecondary != null && ctaSecondary.hide != true) {
            OutlinedButton({ handleCtaClick(context, ctaSecondary.cta); secondaryEvent() }, Modifier.weight(1f)) {
                Text(ctaSecondary.value ?: "")
            }
        }
        if (ctaPrimary != null && ctaPrimary.hide != true) {
            Button({ handleCtaClick(context, ctaPrimary.cta); primaryEvent() }, Modifier.weight(1f)) {
                Text(ctaPrimary.value ?: "")
            }
        }
    }
}
