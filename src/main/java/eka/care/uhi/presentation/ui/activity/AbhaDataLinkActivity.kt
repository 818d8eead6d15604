/*
 * Locks the screen to portrait on every Android version except Oreo, then hands the whole window
 * to the Compose content that AbhaLinkContent builds.
 */
package eka.care.uhi.presentation.ui.activity

import androidx.activity.ComponentActivity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.abha.callbacks.AbhaLinkContent
import androidx.activity.compose.setContent
import abha.auth.AbhaSettingsViewModel

class AbhaDataLinkActivity : ComponentActivity() {

    internal val viewModel: AbhaSettingsViewModel by viewModels()

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Only the exact SDK level O is left out, so O_MR1 and later still get portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContent {
            AbhaLinkContent(this, 1).Content()

        }
    }
}
