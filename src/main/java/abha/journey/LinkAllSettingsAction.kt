/*
 * Builds a click handler that turns on auto-linking for every entry in the current settings
 * response. Mode 0 covers recordsSettings and any other mode covers vitalsSettings. Each branch
 * first tags viewModel.settingsJson with the action type, then passes a preference map to
 * onLinkClick.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import abha.auth.AbhaSettingsViewModel
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import app.abha.state.AbhaSettingsGetUiState

class LinkAllSettingsAction(
    private val viewModel: AbhaSettingsViewModel,
    private val onLinkClick: (AbhaSettingsAutoLinkPref) -> Unit,
    private val stateDelegate: MutableState<AbhaSettingsGetUiState>,
    private val mode: Int
) : () -> Unit {
    public override fun invoke() {
        when (mode) {
            // Enables auto-linking for every known record source
            0 -> {
                viewModel.settingsJson.value = org.json.JSONObject().put("type", "link_all_records")
                val pref = java.util.HashMap<String, Boolean>()
                // Only the keys of the current map are copied, and each is set to true whatever
                // its existing value. A null response or null map leaves pref empty, and
                // onLinkClick still fires with that empty map.
                stateDelegate.value.abhaSettingsGetLinkPrefResp?.recordsSettings?.forEach {
                    pref[it.key] = true
                }

                onLinkClick(
                    AbhaSettingsAutoLinkPref(
                        pref
                    )
                )
            }

            // Enables auto-linking for every known vitals source
            else -> {
                viewModel.settingsJson.value = org.json.JSONObject().put("type", "link_all_vitals")
                val pref = java.util.HashMap<String, Boolean>()
                stateDelegate.value.abhaSettingsGetLinkPrefResp?.vitalsSettings?.forEach {
                    pref[it.key] = true
                }

                onLinkClick(
                    AbhaSettingsAutoLinkPref(
                        vitalsSettings = pref
                    )
                )
            }
        }
    }

}
