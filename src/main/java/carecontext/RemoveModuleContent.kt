package carecontext

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The sheet of the care-context screen for a record of type TYPE1: the ABHA it belongs to. */
@Composable
fun RemoveModuleContent(closeSheet: () -> Unit, healthId: String?) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(healthId.orEmpty())
        TextButton(onClick = closeSheet) { Text(stringResource(android.R.string.ok)) }
    }
}

/** The sheet of the care-context screen for a record of type TYPE2. */
@Composable
fun RemoveModuleDetailsContent(closeSheet: () -> Unit, healthId: String?) {
    RemoveModuleContent(closeSheet, healthId)
}
