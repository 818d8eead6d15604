/*
 * Shows a prompt for a needed permission, with Allow and Settings buttons that hand off to the
 * caller's callbacks.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Tells that [permission] is needed, with a button to allow it and one to open the settings. */
@Composable
fun showPermissionDeniedContent(permission: String, onSettingsClick: () -> Unit, onAllowClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the part after the last dot is shown, so android.permission.CAMERA shows CAMERA,
        // and a name with no dot is shown whole.
        Text("Permission needed: ${permission.substringAfterLast('.')}")
        Button(onClick = onAllowClick, modifier = Modifier.fillMaxWidth()) { Text("Allow") }
        OutlinedButton(onClick = onSettingsClick, modifier = Modifier.fillMaxWidth()) { Text("Settings") }
    }
}
