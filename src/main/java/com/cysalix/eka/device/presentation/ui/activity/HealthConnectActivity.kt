/*
 * Shows the Health Connect onboarding Compose screen, giving MainScreen both a HealthSyncViewModel
 * and a HealthUploadViewModel. onCreate first logs a page view. It then copies an optional
 * healthConnectScreen value from the JSON "params" extra into the sync view model's syncTag before
 * setting the content.
 */
package com.cysalix.eka.device.presentation.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.theme.AppTheme
import androidx.health.connect.client.contracts.HealthPermissionsRequestContract
import org.json.JSONObject
import app.analytics.AppUtils
import app.state2.HealthSyncViewModel
import app.state2.HealthUploadViewModel

/**
 * Hosting activity for Health Connect onboarding flow.
 */
class HealthConnectActivity : ComponentActivity() {
    private val viewModel: HealthSyncViewModel by viewModels()
    internal val healthConnectViewModel: HealthUploadViewModel by viewModels()

    /**
     * Requests Health Connect permissions through the given provider package. It is registered at
     * construction so that it exists before the activity starts.
     */
    val permissionLauncher =
        registerForActivityResult(
            HealthPermissionsRequestContract("com.google.android.apps.healthdata"),
        ) { }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.trackPageView(this, "health_connect_onboarding", null)

        val intentParams = intent.getStringExtra("params")
        // An absent or empty extra leaves syncTag unchanged. The key is read only when present, so
        // getString cannot fail for a missing key.
        if (!intentParams.isNullOrEmpty()) {
            val jsonObject = JSONObject(intentParams)
            if (jsonObject.has("healthConnectScreen")) {
                viewModel.syncTag.value = jsonObject.getString("healthConnectScreen")
            }
        }

        setContent {
            AppTheme {
                MainScreen(viewModel, healthConnectViewModel)
            }
        }
    }
}
