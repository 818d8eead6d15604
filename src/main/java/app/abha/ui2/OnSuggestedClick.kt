package app.abha.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eka.care.uhi.domain.model.HipDataModel

/** Told which suggested provider the user picked in SuggestedHipsBottomSheet (the QR scanner). */
interface OnSuggestedClick {
    fun onSuggestedClick(hip: HipDataModel)
}

/** The suggested providers of a scanned QR code, one row each (name and address); a tap reports the row. */
@Composable
fun SuggestedHipsList(hips: List<HipDataModel>, listener: OnSuggestedClick) {
    Column(Modifier.fillMaxWidth()) {
        hips.forEach { hip ->
            Column(Modifier.fillMaxWidth().clickable { listener.onSuggestedClick(hip) }.padding(16.dp)) {
                Text(hip.hipName ?: hip.hipId.orEmpty(), style = MaterialTheme.typography.titleMedium)
                hip.address?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            HorizontalDivider()
        }
    }
}
