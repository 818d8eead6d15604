/*
 * Runs the ABHA settings and consent screen in Compose. If the JSON params flag
 * isAbhaProfileDelete is true, it asks the view model to delete the profile instead of loading it.
 * Otherwise it fetches profile info and the ALL-scope link preference for the view model's
 * healthId and oid. During composition, a successful token state routes to the ABHA page and the
 * consent PIN screen, and HandleUiState reacts to the other state holders. Screens launched
 * through either result launcher finish this activity when they return RESULT_OK.
 */
package eka.care.uhi.presentation.ui.activity

import app.res.strings.UserSession
import app.gartelin.LoadingIndicator
import app.abha.callbacks.ShareScope
import abha.auth.AbhaSettingsViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.base.AppBridge
import dagger.hilt.android.AndroidEntryPoint
import eka.care.uhi.data.remote.model.request.AbhaDeleteProfileReq
import eka.care.uhi.data.remote.model.request.AbhaSettingsGetLinkPrefReq
import app.analytics.AppUtils
import org.json.JSONObject

@AndroidEntryPoint
class AbhaSettingsActivity : HiltAbhaComponentActivity(24) {
    /**
     * Supplies the healthId, oid and uuid from which the requests below are built.
     */
    internal val viewModel: AbhaSettingsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts true only when the app is AppBridge and the stored consent-PIN flag for
        // this healthId is true; otherwise false.
        viewModel.loading.value =
            (application as? AppBridge)?.getValue("consentPinSet" + viewModel.healthId, false) ==
                    true
        val params = intent.getStringExtra("params")
        val paramsObj = if (params != null) JSONObject(params) else JSONObject()
        // A null params string yields an empty object, and has() guards getBoolean against a
        // missing key. Only a true value takes the delete path.
        if (paramsObj.has("isAbhaProfileDelete") && paramsObj.getBoolean("isAbhaProfileDelete")) {
            val req = AbhaDeleteProfileReq(
                healthId = viewModel.healthId,
                oid = viewModel.oid,
                uuid = viewModel.uuid
            )
            viewModel.deleteProfile(req)
        } else {
            viewModel.fetchProfileInfo()
            val req = AbhaSettingsGetLinkPrefReq(
                type = ShareScope.ALL.value,
                oid = viewModel.oid,
                healthId = viewModel.healthId
            )
            viewModel.getLinkPreference(req)
        }
        setContent {
            // When this content leaves composition, the side effect is set back to Idle, so the
            // view model does not keep the last effect around.
            DisposableEffect(Unit) {
                onDispose {
                    viewModel.updateSideEffect(AbhaSettingsEffect.Idle)
                }
            }
            // This check runs on every recomposition, so the token state is reset first. Otherwise
            // each recomposition would navigate and launch the PIN screen again.
            if ((viewModel.tokenStateView.value as? AbhaTokenUiState)?.isSuccess == true) {
                viewModel.resetTokenState()
                (application as? AppBridge)?.getNavigationIntent(
                    this,
                    "abha",
                    JSONObject()
                ) { intent, _ ->
                    // The navigator hands back the "abha" page's intent; the consent PIN screen
                    // opens over it.
                    startActivity(intent)
                    // When SetConsentPinActivity returns RESULT_OK, resultLauncher finishes this
                    // activity.
                    resultLauncher.launch(
                        Intent(
                            this@AbhaSettingsActivity,
                            SetConsentPinActivity::class.java
                        )
                    )
                }
            }
            HandleUiState()
            ConsentUi(
                viewModel = viewModel,
                onBackClick = {
                    finish()
                }
            )
        }
    }

    @Composable
    fun HandleUiState() {
        // Each check below fires once for each new success response its state holds.
        if (viewModel.loadingStateView.value.successResponse?.success == true) {
            // A success here repeats the same ALL-scope link preference request that onCreate
            // makes.
            LaunchedEffect(viewModel.loadingStateView.value.successResponse) {
                val req = AbhaSettingsGetLinkPrefReq(
                    type = ShareScope.ALL.value,
                    oid = viewModel.oid,
                    healthId = viewModel.healthId
                )
                viewModel.getLinkPreference(req)
            }
        }
        if (viewModel.errorStateView.value.isLoading) {
            // The loader is shown while errorStateView reports loading.
            LoadingIndicator()
        }
        if (viewModel.errorStateView.value.successResponse?.success == true) {
            LaunchedEffect(viewModel.errorStateView.value.successResponse) {
                val userBean = UserSession.getCurrentUser()
                // Clears the in-memory user's ABHA IDs. The ABHA page is then opened and this
                // activity finishes once the navigator returns its intent.
                userBean?.healthIDs = null
                // The stored user too, which a new start reads, so the ABHA tab then offers to create or log in.
                userBean?.let(UserSession::saveUser)
                (application as AppBridge).getNavigationIntent(
                    this@AbhaSettingsActivity,
                    "abha",
                    JSONObject()
                ) { intent, _ ->
                    startActivity(intent)
                    finish()
                }
            }
        }
        val settingsJson = viewModel.settingsJson.value
        // Settings events without a "type" key are not tracked, and each new settingsJson object
        // is logged once.
        if (settingsJson.has("type")) {
            LaunchedEffect(settingsJson) {
                AppUtils.trackEvent(this@AbhaSettingsActivity, "abha_settings_clicks", settingsJson)
            }
        }
    }

    /**
     * Finishes settings when the consent PIN screen launched above returns RESULT_OK. Other
     * results leave settings open.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
           finish()
        }
    }

    /**
     * Applies the same finish-on-OK handling to any screen started through this launcher.
     */
    internal val pinResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }
}
