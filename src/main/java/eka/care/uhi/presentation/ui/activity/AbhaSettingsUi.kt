/*
 * Builds the ABHA settings screen from three view-model holders (profileStateView, cardStateView,
 * autoLinkPref) and the loading flag. Profile actions go through AbhaSettingsActionCallback and
 * AbhaSettingsDeleteCallback, bound to the hosting AbhaSettingsActivity. When the context is not
 * that activity, those buttons and the remove dialog are not drawn. Each switch writes a full copy
 * of both preference maps into autoLinkPref and then sends it with setLinkPref, so the screen
 * shows the new value before the request finishes.
 */
package eka.care.uhi.presentation.ui.activity

import abha.auth.AbhaSettingsViewModel
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.abha.callbacks.AbhaSettingsActionCallback
import app.abha.callbacks.AbhaSettingsDeleteCallback
import com.cysalix.eka.R
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq

/** A one-off effect of the ABHA settings screen; Idle when none is pending. */
sealed interface AbhaSettingsEffect {
    /**
     * The only effect declared here, so there is never a pending effect of any other kind.
     */
    object Idle : AbhaSettingsEffect
}

/** Whether a new ABHA token was confirmed. */
data class AbhaTokenUiState(val isSuccess: Boolean = false)

/**
 * The ABHA settings screen: the profile (name and ABHA number), its actions (modify the ABHA
 * details, the health locker's consent settings, change the consent PIN once one is set, remove the
 * ABHA profile after a confirmation)
 * and the auto-link preferences, one switch per record and vital kind, each change saved with
 * setLinkPref.
 */
@Composable
fun ConsentUi(viewModel: AbhaSettingsViewModel, onBackClick: () -> Unit) {
    /**
     * Reading .value during composition subscribes this screen, so a change to the profile or the
     * preferences redraws it.
     */
    val profile = viewModel.profileStateView.value
    val prefs = viewModel.cardStateView.value
    /**
     * A safe cast: any other host, such as a preview, gives null and hides the activity-bound
     * actions.
     */
    val activity = LocalContext.current as? AbhaSettingsActivity
    /**
     * Kept with remember so the dialog flag survives recomposition. It is not saved across
     * recreation, so a rotation closes the dialog.
     */
    var confirmRemove by remember { mutableStateOf(false) }
    /**
     * The dialog needs the activity too, because its confirm button builds a delete callback on
     * it.
     */
    if (confirmRemove && activity != null) {
        // Confirm clears the flag first, then runs the delete callback with 0 and a lambda that
        // clears the flag again. The list button passes 1 with a lambda that raises the flag
        // instead.
        AlertDialog(
            onDismissRequest = { confirmRemove = false },
            title = { Text(stringResource(R.string.remove_abha_profile)) },
            text = { Text(stringArrayResource(R.array.remove_abha_profile_points).joinToString("\n")) },
            confirmButton = {
                TextButton(onClick = {
                    confirmRemove = false
                    AbhaSettingsDeleteCallback(activity, { confirmRemove = false }, 0).invoke()
                }) {
                    Text(stringResource(R.string.delete))
                }
            },
            dismissButton = { TextButton(onClick = { confirmRemove = false }) { Text(stringResource(R.string.cancel)) } }
        )
    }
    /**
     * Scrollable, because the profile block plus one row per preference can be taller than the
     * screen.
     */
    Column(
        Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.close)) }
        // A single spinner shows while either the profile or the preferences are still loading.
        if (profile.isLoading || prefs.isLoading) CircularProgressIndicator()
        // healthIdNumber is preferred over healthID; with both null, no number line is drawn.
        profile.profileInfoResp?.let { info ->
            info.name?.let { Text(it) }
            (info.healthIdNumber ?: info.healthID)?.let { Text(it) }
        }
        profile.error?.let { Text(it) }
        if (activity != null) {
            // The callback object itself is the onClick function; 1 and 2 are the only things that
            // tell these two actions apart.
            TextButton(onClick = AbhaSettingsActionCallback(activity, 1)) { Text(stringResource(R.string.modify_abha_details)) }
            TextButton(onClick = AbhaSettingsActionCallback(activity, 2)) { Text(stringResource(R.string.abha_health_locker)) }
            // With a consent PIN set on this phone (loading holds that flag), its PIN check changes it (pinResultLauncher).
            if (viewModel.loading.value) TextButton(onClick = {
                activity.pinResultLauncher.launch(Intent(activity, VerifyConsentPinActivity::class.java).putExtra("PINAction", "ChangePIN"))
            }) { Text(stringResource(R.string.change_pin)) }
            // Tapping here hands the callback a lambda that raises confirmRemove, which is how the
            // dialog above can appear.
            TextButton(onClick = AbhaSettingsDeleteCallback(activity, { confirmRemove = true }, 1)) {
                Text(stringResource(R.string.remove_abha_profile))
            }
        }
        prefs.error?.let { Text(it) }
        // Until preferences arrive, return@Column ends the column content here, so no switch rows
        // are drawn.
        val resp = prefs.abhaSettingsGetLinkPrefResp ?: return@Column
        // Local edits win: a map held in autoLinkPref is used over the server's. For example,
        // after one record toggle the edited records map is shown instead of resp's.
        val current = viewModel.autoLinkPref.value
        // Each map falls back separately, and to an empty map when both sources are null, so the
        // rows are still drawn safely.
        val records = current.recordsSettings ?: resp.recordsSettings ?: HashMap()
        val vitals = current.vitalsSettings ?: resp.vitalsSettings ?: HashMap()
        // The label comes from the response's label map under the same key, or the raw key. A
        // toggle sends copies of both maps. For example, records {a:true, b:false} with b switched
        // on sends {a:true, b:true} and vitals unchanged.
        records.forEach { (key, on) ->
            PreferenceRow(resp.label.recordsLabels?.get(key) ?: key, on) { checked ->
                saveLinkPref(viewModel, AbhaSettingsAutoLinkPref(HashMap(records).apply { put(key, checked) }, HashMap(vitals)))
            }
        }
        // Mirrors the records rows: only the vitals copy gets the changed key, and records go
        // along unchanged.
        vitals.forEach { (key, on) ->
            PreferenceRow(resp.label.vitalsLabels?.get(key) ?: key, on) { checked ->
                saveLinkPref(viewModel, AbhaSettingsAutoLinkPref(HashMap(records), HashMap(vitals).apply { put(key, checked) }))
            }
        }
    }
}

/**
 * Writing autoLinkPref first recomposes the switches with the new value right away. The request
 * then carries that same map, together with the view model's oid and healthId.
 */
private fun saveLinkPref(viewModel: AbhaSettingsViewModel, pref: AbhaSettingsAutoLinkPref) {
    viewModel.autoLinkPref.value = pref
    viewModel.setLinkPref(AbhaSettingsSetLinkPrefReq(viewModel.oid, viewModel.healthId, pref))
}

/**
 * Stateless: the switch shows only the checked value it is given, and the label's weight keeps the
 * switch at the row's end.
 */
@Composable
private fun PreferenceRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
