package app.hip.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eka.care.uhi.domain.model.HipDataModel

/** The inside of a health information provider's card (HealthDataScreens.HipDataItem): its name, or id, and its address. */
@Composable
fun HipCardContent(hip: HipDataModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(hip.hipName ?: hip.hipId.orEmpty(), style = MaterialTheme.typography.titleMedium)
        hip.address?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
