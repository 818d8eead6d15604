/*
 * Draws a scrolling column of the sync settings' devices from a SyncUiState and passes the tapped
 * device back through onConnect. The spinner, the error text and the device rows are independent
 * of each other, so all three can show at once.
 */
package com.cysalix.eka.device.presentation.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.defaults.SyncUiState
import app.sync2.Device2
import com.cysalix.eka.R

/**
 * The device-integrations hub: the devices of the server's sync settings in their priority order,
 * each with what it reads; a connected one says so, another one's button runs its CTA.
 */
@Composable
internal fun DeviceIntegrationScreen(state: SyncUiState, onConnect: (Device2) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(text = stringResource(R.string.sync_health_data), style = MaterialTheme.typography.titleLarge)
        // The spinner sits under the title while isLoading is true and does not hide any rows
        // already present in state.
        if (state.isLoading) CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
        state.errorMessage?.let { Text(text = it, modifier = Modifier.padding(top = 16.dp)) }
        // Missing data or a missing device list gives no rows. A null priority sorts as 0, and
        // sortedBy is stable, so priorities 2, null, 1 show in the order null, 1, 2, and ties keep
        // the server's order.
        state.data?.devicesConf?.devices.orEmpty().sortedBy { it.priority ?: 0 }.forEach { device ->
            Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f).padding(end = 8.dp)) {
                    Text(text = device.name ?: device.id, fontWeight = FontWeight.Bold)
                    device.description?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
                // A syncStatus of 1 shows the connected label. Otherwise a button appears only
                // when there is a CTA, so a device with neither has nothing after its text.
                if (device.syncStatus == 1) {
                    Text(text = "Connected")
                } else if (device.cta != null) {
                    // A null disabled counts as enabled, and a CTA with no title reads Connect.
                    Button(onClick = { onConnect(device) }, enabled = device.disabled != true) { Text(device.cta.title ?: "Connect") }
                }
            }
        }
    }
}
