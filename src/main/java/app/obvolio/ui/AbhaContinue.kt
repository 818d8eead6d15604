package app.obvolio.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import listener.AssessmentListener

/**
 * The footer of a question page: the page's left CTA goes back, and the right one (or "Next") continues while enabled.
 * The page's close CTA is handed to the host, as the other question pages do.
 */
@Composable
fun AbhaContinue(
    response: SAResponse,
    listener: AssessmentListener?,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    context: Context,
    enabled: Boolean
) {
    LaunchedEffect(response) { listener?.showCloseButton(response.pageCta?.close) }
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        response.pageCta?.left?.let { left ->
            OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f)) { Text(left.title ?: "") }
        }
        Button(onClick = onContinue, enabled = enabled, modifier = Modifier.weight(1f)) {
            Text(response.pageCta?.right?.title ?: context.getString(ResourceIds.next))
        }
    }
}
