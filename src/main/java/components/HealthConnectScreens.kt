package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.base.model.CTA
import java.text.DateFormat
import java.util.Date

/**
 * The Health Connect screens that HealthConnectComposableLambda shows on the "install", "sync" and
 * "settings" routes. Their buttons run the activity's actions (HealthConnectActionLambda) and, on
 * the settings screen, hand a CTA ("sync", "unsync", or none for the device list) to
 * HealthConnectNavigationLambda.
 */
@Composable
fun InstallScreen(onClose: () -> Unit, onInstall: () -> Unit) {
    HealthConnectPage("Install Health Connect to sync your health data.") {
        PrimaryButton(Modifier.fillMaxWidth(), "Install", onInstall)
        TextButton(onClose) { Text("Close") }
    }
}

@Composable
fun ConfirmationDialog(onSkip: () -> Unit, onSync: () -> Unit) {
    HealthConnectPage("Sync your health data from Health Connect?") {
        PrimaryButton(Modifier.fillMaxWidth(), "Sync", onSync)
        TextButton(onSkip) { Text("Skip") }
    }
}

/** lastSyncedAt is the time of the last forward sync in epoch seconds (HealthUploadViewModel keeps it so); null or 0 when there was none. */
@Composable
fun SettingsScreen(lastSyncedAt: Long?, onClose: () -> Unit, onCta: (CTA?) -> Unit) {
    val status = if (lastSyncedAt == null || lastSyncedAt == 0L) "Not synced yet"
        else "Last synced: " + DateFormat.getDateTimeInstance().format(Date(lastSyncedAt * 1000))
    HealthConnectPage(status) {
        PrimaryButton(Modifier.fillMaxWidth(), "Sync now", { onCta(CTA(action = "sync")) })
        TextButton({ onCta(CTA(action = "unsync")) }) { Text("Disconnect") }
        TextButton({ onCta(null) }) { Text("Manage devices") }
        TextButton(onClose) { Text("Close") }
    }
}

@Composable
private fun HealthConnectPage(message: String, buttons: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)) {
        Text(message)
        buttons()
    }
}
