/*
 * Shows the ABHA journey success screen. onCreate requests the journey cards, asks for the
 * notification permission where the platform requires it, and sets the Compose content. Closing,
 * whether by back press or through handleClose, settles the stored journey in the view model,
 * saves it, opens the CTA's page or "abha", and finishes the activity.
 */
package eka.care.uhi.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.analytics.AppUtils
import app.abha.callbacks.AbhaJourneySuccessPushToggle
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import dagger.hilt.android.AndroidEntryPoint
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import journey.CardStatus
import journey.JourneyStatus
import app.ui4.PermissionUtils
import screens.ComposeScreenContent
import app.ui.screens.IntentDispatcher
import app.res.strings.UserSession
import abha.auth.AbhaJourneyViewModel
import android.Manifest
import android.os.Build
import android.os.Bundle
import org.json.JSONObject

@AndroidEntryPoint
class AbhaJourneySuccessActivity : HiltAbhaComponentActivity(22) {
    val viewModel: AbhaJourneyViewModel by viewModels()
    /**
     * Back press closes the screen as if no CTA were chosen, so it lands on the "abha" page.
     */
    override fun onBackPressed() {
        handleClose(null)
    }

    fun handleClose(cta: CTA?) {
        AppUtils.trackEvent(this, "sequential_onboarding_success_landing_clicks", JSONObject().apply {
            put("type", "close")
        })
        val journeyId = viewModel.journeyId.value
        val journeyData = viewModel.loadJourneyData()
        // The journey is complete once every item has been completed; otherwise skipped items go back to pending
        if (journeyData?.completedItems?.size == journeyData?.items?.size) {
            journeyData?.journeyStatus = JourneyStatus.COMPLETE
        } else {
            journeyData?.skippedItems?.forEach { item -> item.setItemStatus(CardStatus.PENDING) }
        }
        // Saved before navigating away, whichever branch ran.
        viewModel.saveJourneyData(journeyData)
        (application as AppBridge).getNavigationIntent(
            this,
            cta?.pageId ?: "abha",
            JSONObject()
        ) { intent, intents -> IntentDispatcher(this, 12).invoke(intent, intents) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchJourneyCards(
            AbhaJourneyCardsReq(
                healthId = viewModel.healthId,
                oid = viewModel.userOid,
                name = viewModel.userFullName,
                dob = UserSession.getCurrentUser()?.dob,
                gender = UserSession.getCurrentUser()?.gen,
                utmSource = viewModel.utmSource,
                utmCampaign = viewModel.utmCampaign,
                utmMedium = viewModel.utmMedium
            )
        )
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = listOf(Manifest.permission.POST_NOTIFICATIONS)
            // Prompts only when the permission is not already granted; the three
            // AbhaJourneySuccessPushToggle instances are the callbacks handed to the check.
            if (!PermissionUtils.hasPermissions(this, permissions)) {
                PermissionUtils.checkWithDexter(
                    this, permissions,
                    AbhaJourneySuccessPushToggle(this, 0),
                    AbhaJourneySuccessPushToggle(this, 1),
                    AbhaJourneySuccessPushToggle(this, 2)
                )
            }
        }
        setContent {
            ComposeScreenContent(this, viewModel)
        }
    }
}
