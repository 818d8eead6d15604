package com.cysalix.eka.device.presentation.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.state2.HealthSyncViewModel
import app.state2.HealthUploadViewModel
import app.ui.screens.HealthConnectNavigationLambda

/**
 * The Health Connect screens (install, sync, settings, which HealthConnectNavigationLambda registers),
 * opened at the one the intent asked for through the view model's syncTag.
 */
@Composable
internal fun MainScreen(viewModel: HealthSyncViewModel, healthConnectViewModel: HealthUploadViewModel) {
    val activity = LocalContext.current as HealthConnectActivity
    NavHost(rememberNavController(), startDestination = viewModel.syncTag.value) {
        HealthConnectNavigationLambda(activity, 0)(this)
    }
}
