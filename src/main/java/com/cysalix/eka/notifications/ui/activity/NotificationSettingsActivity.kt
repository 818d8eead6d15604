/*
 * Builds the notification settings page in Compose. onCreate hands the whole screen to
 * SettingsScreenContent (kind 2), and settingsContent lays out the rows beneath the header that
 * SettingsScreenContent kind 0 draws. The notification switch starts from the stored
 * enable_notification flag, which defaults to on, and passes every change to SettingsToggleAction
 * kind 0. The battery and alarm rows pass true to kinds 1 and 2, and Lifecycle.state exposes
 * lifecycle events as Compose state.
 */
package com.cysalix.eka.notifications.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.res.strings.SecurePreferences
import app.settings.SettingsScreenContent
import app.settings.SettingsToggleAction
import com.cysalix.eka.R

/**
 * The "settings" page: turns the app's notifications on or off, and opens the system screens for
 * battery optimisation and exact alarms. SettingsScreenContent draws the themed screen, its header
 * and the lifecycle gate; settingsContent() is the list under the header.
 */
class NotificationSettingsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SettingsScreenContent(this, 2).invoke() }
    }

    /** The latest event of this lifecycle, as state that recomposes its readers. */
    @Composable
    fun Lifecycle.state(): State<Lifecycle.Event> {
        val lifecycle = this
        // ON_ANY is only the starting value: adding the observer replays the events up to the
        // lifecycle's current state, and these overwrite it. Keying on the lifecycle gives a
        // different lifecycle a fresh state.
        val event = remember(lifecycle) { mutableStateOf(Lifecycle.Event.ON_ANY) }
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, e -> event.value = e }
            lifecycle.addObserver(observer)
            // Removing the observer on dispose stops writes to a state that nothing reads any
            // more. When the key changes, the observer moves to the new lifecycle.
            onDispose { lifecycle.removeObserver(observer) }
        }
        return event
    }

    @Composable
    fun settingsContent() {
        val activity = this
        // The preference is read only when this composable first enters composition. After that
        // the switch follows its local state, not later writes to the preference.
        var enabled by remember {
            mutableStateOf(
                SecurePreferences.preferencesFactory.getSecurePreferences(activity)
                    .getBoolean("enable_notification", true),
            )
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            SettingsScreenContent(activity, 0).invoke()
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SettingText(R.string.enable_notification, R.string.notification_setting_msg, Modifier.weight(1f))
                Switch(
                    checked = enabled,
                    onCheckedChange = {
                        enabled = it
                        SettingsToggleAction(activity, 0).invoke(it)
                    },
                )
            }
            // This row is only text, with no click action.
            SettingText(R.string.notification_accuracy, R.string.notification_accuracy_body, Modifier.padding(16.dp))
            SettingText(
                R.string.battery_optimisation,
                R.string.battery_optimisation_body,
                Modifier.fillMaxWidth().clickable { SettingsToggleAction(activity, 1).invoke(true) }.padding(16.dp),
            )
            SettingText(
                R.string.alarm_permission,
                R.string.alarm_permission_body,
                Modifier.fillMaxWidth().clickable { SettingsToggleAction(activity, 2).invoke(true) }.padding(16.dp),
            )
        }
    }

    @Composable
    private fun SettingText(title: Int, body: Int, modifier: Modifier) {
        Column(modifier) {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(body), style = MaterialTheme.typography.bodySmall)
        }
    }
}
