/*
 * Runs an ABHA onboarding journey whose card progress is loaded and saved through
 * AbhaJourneyViewModel. onCreate sends users without health IDs to the "abha" destination and
 * finishes. Otherwise it forwards deeplinks, applies any callback carried in the launch params,
 * starts the profile and card fetches, and then either opens the pitch or shows AbhaJourneyScreen.
 * Every pitch is launched through resultLauncher. A successful result marks its card complete and
 * reopens the pitch, so the activity loops between pitch screens until routing or completeJourney
 * finishes it.
 */
package eka.care.uhi.presentation.ui.activity

import androidx.activity.ComponentActivity
import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base.AppBridge
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState
import journey.CardStatus
import journey.Journey
import journey.JourneyStatus
import org.json.JSONObject
import storage.PreferenceStore
import app.res.strings.UserSession
import abha.auth.AbhaJourneyViewModel

@AndroidEntryPoint
class AbhaJourneyActivity : HiltAbhaComponentActivity(20) {

    internal val viewModel: AbhaJourneyViewModel by viewModels()

    /**
     * Registering as a property initializer meets the rule that launchers exist before the
     * activity is started.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A non-OK result reopens the pitch with empty data. An OK result without callback_pid
            // or without a true success flag does nothing.
            if (result.resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("callback_pid")) {
                    val callbackPid = data.getStringExtra("callback_pid") ?: ""
                    // A missing meta becomes "{}", and a non-JSON string makes JSONObject throw.
                    val callbackMeta = data.getStringExtra("callback_meta") ?: "{}"
                    var json = JSONObject()
                    if (callbackMeta.isNotBlank()) {
                        json = JSONObject(callbackMeta)
                    }
                    if (json.has("success") && json.getBoolean("success")) {
                        val journeyId =
                            (viewModel.cardsStateFlow.value as AbhaJourneyCardsUiState).abhaJourneyCardsResp?.id
                        // The card matched by callbackPid is marked COMPLETE and saved as a new
                        // Journey that keeps the id and status. For example, pid "p1" with meta
                        // {"success":true} reopens the pitch with
                        // {"callback_pid":"p1","callback_meta":{"success":true}}.
                        val journey = viewModel.loadJourneyData()
                        if (journey != null) {
                            val status = journey.updateItemStatus(
                                CardStatus.COMPLETE,
                                callbackPid,
                                json
                            )
                            viewModel.saveJourneyData(
                                Journey(
                                    journey.id, status.toMutableList(), journey.journeyStatus
                                )
                            )
                            navigateToPitch(
                                JSONObject().put("callback_pid", callbackPid)
                                    .put("callback_meta", json)
                            )

                        } else {
                            // With no stored journey, completeJourney saves and finishes instead
                            // of reopening the pitch.
                            completeJourney()
                        }
                    }
                }
            } else {
                navigateToPitch(null)
            }
        }

    /**
     * Pending items take priority over completed ones. One pending and two completed items open
     * the pitch. Zero pending and two completed open the success screen and finish. With both
     * lists empty, the journey is completed.
     */
    private fun routeByState(journey: Journey) {
        when {
            journey.pendingItems.isNotEmpty() -> {
                navigateToPitch(null)
            }

            journey.completedItems.isNotEmpty() -> {
                val intent = Intent(this, AbhaJourneySuccessActivity::class.java)
                startActivity(intent)
                finish()
            }

            else -> {
                completeJourney()
            }
        }
    }

    internal fun trackLandingClick(data: JSONObject?) =
        AppUtils.trackEvent(this, "sequential_onboarding_landing_clicks", data)

    /**
     * The AppBridge callback sends the built intent through resultLauncher, so the pitch's result
     * comes back into the handler above. A null argument becomes an empty JSON object.
     */
    internal fun navigateToPitch(data: JSONObject?) {
        (application as AppBridge).getNavigationIntent(
            this,
            "abha_journey_pitch",
            data ?: JSONObject(),
            { intent, _ -> resultLauncher.launch(intent) }
        )
    }

    /**
     * Marks the journey COMPLETE only when the skipped count equals the item count. For example,
     * three of three skipped completes it, while two of three leaves the status as is. The journey
     * != null check stops a missing journey from matching because both sizes are null.
     */
    private fun completeJourney() {
        val journeyId = viewModel.journeyId.value
        val journey = viewModel.loadJourneyData()
        if (journey?.skippedItems?.size == journey?.items?.size && journey != null) {
            journey.journeyStatus = JourneyStatus.COMPLETE
        }
        viewModel.saveJourneyData(journey)
        finish()
    }

    /**
     * Requests the "abha" destination through the shared launcher, then closes this activity.
     */
    override fun onBackPressed() {
        (application as AppBridge).getNavigationIntent(
            this,
            "abha",
            JSONObject(),
            { intent, _ -> resultLauncher.launch(intent) }
        )
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profileData = UserSession.getCurrentUser()

        // No ABHA profiles: send user to ABHA creation/onboarding, then finish
        if (profileData?.healthIDs.isNullOrEmpty()) {
            (application as AppBridge).getNavigationIntent(
                this,
                "abha",
                JSONObject(),
                { intent, _ -> resultLauncher.launch(intent) }
            )
            // finish() only schedules closing, so return to skip the rest of onCreate.
            finish()
            return
        }

        // Forward ABHA deeplinks unless the Aadhaar onboarding flow is running
        val params = intent?.extras?.getString("params")
        // False when params are absent or empty, or when the key is missing. Non-JSON params
        // throw.
        val isAbhaDeeplink = if (params.isNullOrEmpty()) false else {
            JSONObject(params).optBoolean("isAbhaDeeplink")
        }
        // Comparing with true treats a null or non-boolean value as false.
        val isAadhaarOnboardingFlow =
            (application as AppBridge).getValue("isAadhaarOnboardingFlow", false) == true
        // The deeplink screen starts on top, but onCreate goes on and this activity stays open.
        if (isAbhaDeeplink && !isAadhaarOnboardingFlow) {
            val intent = Intent(this, ABHADeeplinkingActivity::class.java)
            intent.putExtra("params", params.toString())
            startActivity(intent)
        }

        // Same callback handling as resultLauncher, for a callback that arrives in the launch
        // params. Here optString turns a missing meta into "", and the guard then keeps an empty
        // object.
        val paramsFromIntent = intent.getStringExtra("params")
        val paramsJson = if (paramsFromIntent.isNullOrEmpty()) JSONObject() else JSONObject(paramsFromIntent)
        if (paramsJson.has("callback_pid")) {
            val callbackPid = paramsJson.optString("callback_pid")
            val callbackMeta = paramsJson.optString("callback_meta")
            var json = JSONObject()
            if (!callbackMeta.isNullOrEmpty()) {
                json = JSONObject(callbackMeta)
            }
            if (json.has("success") && json.getBoolean("success")) {
                val journeyId =
                    (viewModel.cardsStateFlow.value as AbhaJourneyCardsUiState).abhaJourneyCardsResp?.id
                val journey = viewModel.loadJourneyData()
                if (journey != null) {
                    val status = journey.updateItemStatus(
                        CardStatus.COMPLETE,
                        callbackPid,
                        json
                    )
                    viewModel.saveJourneyData(
                        Journey(
                            journey.id, status.toMutableList(), journey.journeyStatus
                        )
                    )
                    navigateToPitch(
                        JSONObject().put("callback_pid", callbackPid).put("callback_meta", json)
                    )
                } else {
                    completeJourney()
                }
            }
        }

        // The card request is built from view-model fields plus the current user's dob and gen.
        viewModel.updateLanguages(PreferenceStore.getLanguages())
        viewModel.fetchProfileInfo()
        viewModel.fetchJourneyCards(
            AbhaJourneyCardsReq(
                viewModel.healthId,
                viewModel.userOid,
                viewModel.userFullName,
                UserSession.getCurrentUser()?.dob,
                UserSession.getCurrentUser()?.gen,
                viewModel.utmSource,
                viewModel.utmCampaign,
                viewModel.utmMedium
            )
        )

        // abha_journey_intro defaults to true, so only an explicit false, such as
        // {"abha_journey_intro":false}, skips the intro screen and opens the pitch at once.
        val shouldOpenPitch = intent.getStringExtra("params") ?: "{}"
        if (!JSONObject(shouldOpenPitch).optBoolean("abha_journey_intro", true)) {
            navigateToPitch(null)
        } else {
            setContent {
                AbhaJourneyScreen(
                    viewModel = viewModel,
                    onLandingClick = { data ->
                        trackLandingClick(data)
                        val journey = viewModel.loadJourneyData()
                        if (journey != null) {
                            // A landing click with no stored journey is only tracked and goes
                            // nowhere.
                            routeByState(journey)
                        }
                    },
                    onFinish = {
                        completeJourney()
                    }
                )
            }
        }

    }
}
