package abha

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import typography.AppTypography

/**
 * Heads the care-context list with the name of the health information provider; nothing shows
 * while the response or its provider name is missing. onAction is the list's item callback.
 */
@Composable
fun HeaderList(onAction: (Any?) -> Unit, resp: GetHIPCareContextResp?) {
    val name = resp?.hip?.name ?: return
    Text(
        text = name,
        color = Color.Black,
        style = AppTypography.titleLarge,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
    )
}
