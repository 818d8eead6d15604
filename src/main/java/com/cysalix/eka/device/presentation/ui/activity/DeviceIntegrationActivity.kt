/*
 * Starts the health sync as the activity is created and then shows the device integration screen
 * built from the view model's current sync state, passing the CTA of each tapped item to
 * handleCtaClick with this activity.
 */
package com.cysalix.eka.device.presentation.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.theme.AppTheme
import app.ui.compose.handleCtaClick
import app.state2.HealthSyncViewModel

/**
 * Hosting activity for device integrations screen.
 */
internal class DeviceIntegrationActivity : ComponentActivity() {

    private val viewModel: HealthSyncViewModel by viewModels()

    /**
     * Registered as a field so that it exists before the activity starts, as the result API
     * requires. Being internal, it lets other code in this package launch intent senders through
     * this activity.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startSync()

        setContent {
            AppTheme {
                DeviceIntegrationScreen(viewModel.syncState.value) { handleCtaClick(this, it.cta) }
            }
        }
    }
}
