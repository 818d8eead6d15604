package app.files.listeners

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.base.AppBridge
import components.BuyPassBanner

/** The trend screen's care pass button: it opens the care pass page. */
@Composable
fun BuyObvoLioButton() {
    val activity = LocalContext.current as Activity
    BuyPassBanner { (activity.application as AppBridge).navigateTo(activity, "care_pass", null) }
}
