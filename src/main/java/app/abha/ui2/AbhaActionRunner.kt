/*
 * Runs one small UI action chosen by mode against target, which is cast to the type that mode
 * expects, so a mismatched target throws ClassCastException. The actions log analytics events,
 * start consent or OTP calls on view models, hide the language bar, finish activities with or
 * without a result, or post true to a flag on one of several view models. Modes 9, 10, 14 and 16
 * return a value (a CacheViewModelFactory, a Callable's result or a created statement), and every
 * other mode returns Unit. Mode 7 and any mode above 28 fall through to else.
 */
package app.abha.ui2

import android.app.Activity
import android.view.View
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.certificate.CacheViewModelFactory
import com.cysalix.eka.R.anim as AnimRes
import app.ui.AbstractBinding
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.FilesPrivacyInfoActivity
import com.cysalix.eka.files.ui.activity.MedicalRecordsIntroActivity
import com.cysalix.eka.files.ui.activity.PDFViewActivity
import com.cysalix.eka.files.ui.activity.PrescriptionViewerActivity
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import com.cysalix.eka.files.ui.activity.SmartAnalysisIllustrationActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.files.ui.activity.insurance.ExpiredInsuranceActivity
import eka.care.common.localization.LanguageSelectionActivity
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.data.remote.model.request.SubscriptionRequest
import abha.auth.AadhaarViewModel
import abha.auth.AadhaarViewModel2
import abha.auth.AbhaOnboardingViewModel
import abha.auth.AbhaLoginViewModel
import abha.auth.AbhaViewModel
import abha.auth.ConsentViewModel
import abha.auth.denyCall
import abha.auth.HealthCareViewModel
import abha.auth.OnboardingViewModel
import abha.auth.OnboardingViewModel2
import abha.auth.ReferralViewModel
import abha.auth.subscriptionCreateCall
import kotlinx.coroutines.launch
import java.util.concurrent.Callable
import org.json.JSONObject

class AbhaActionRunner(
    private val target: Any,
    private val mode: Int,
) : () -> Any? {
    /**
     * Each branch casts target first, so a wrong pairing of mode and target fails there, before
     * any side effect.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val fragment = target as CareContextRecordsFragment
                StaticHelpers.logEventWithProperty(fragment.requireContext(), "type", "cc_records_btn", "abha_clicks")
            }
            1 -> {
                val fragment = target as DenyConsentFragment
                StaticHelpers.logEventWithProperty(fragment.requireContext(), "type", "consent_denied_confirm", "abha_clicks")
                // The match is exact and case-sensitive, so any consentRequest other than
                // "consent" or "subscription" only logs the click.
                if (fragment.consentRequest.equals("consent", false)) {
                    val viewModel = fragment.viewModel
                    // Both IDs are asserted non-null here, so a missing one throws before loading
                    // is set or any call starts.
                    val healthId = fragment.healthId!!
                    val consentId = fragment.consentId!!
                    val pendingAction = fragment.pendingAction
                    // Loading is raised synchronously with setValue, which must run on the main
                    // thread, before the coroutine starts, so the UI shows progress at once.
                    viewModel.loading.setValue(true)
                    // denyCall runs in viewModelScope, so it outlives the fragment but is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.denyCall(healthId, consentId, pendingAction) }
                } else if (fragment.consentRequest.equals("subscription", false)) {
                    val viewModel2 = fragment.viewModel
                    // Unlike the consent branch, this one passes healthId and consentId as they
                    // are, without a non-null assertion.
                    val request = SubscriptionRequest(fragment.healthId, fragment.consentId, null, null, null, fragment.pendingAction)
                    viewModel2.loading.setValue(true)
                    viewModel2.viewModelScope.launch { viewModel2.subscriptionCreateCall(request) }
                }
            }
            2 -> {
                val fragment3 = target as HealthIdHomeFragment
                // The safe cast means a detached fragment or a non-AppBridge application only
                // skips the flag write, while the lock view is still hidden.
                val appBridge = fragment3.activity?.application as? AppBridge
                if (appBridge != null) {
                    appBridge.setValue("show_abha_tab_language_bar", false)
                }
                // binding is asserted non-null, so this throws if the fragment's view has already
                // been destroyed.
                val binding = fragment3.binding!!
                val composeView = binding.composeLangBar as ComposeView
                // GONE, so the lock view also gives up its layout space.
                composeView.visibility = View.GONE
            }
            3 -> {
                val fragment = target as LoginOtpFragment
                val code = fragment.phrase
                // With no phrase entered, nothing is sent and no confirmLoginOtp request is made.
                if (code != null) {
                    fragment.viewModel.confirmLoginOtp(ConfirmLoginOtpReq(code, fragment.org, fragment.apiIntent, fragment.apiScreen))
                }
            }
            4 -> {
                val activity = target as LanguageSelectionActivity
                activity.applyLanguage(activity.selectedLanguage)
            }
            5 -> {
                val activity = target as EditFileDetailsActivity
                activity.isShared = false
            }
            6 -> {
                val activity = target as FilesPrivacyInfoActivity
                activity.finish()
            }
            8 -> {
                val activity = target as MedicalRecordsIntroActivity
                val params = JSONObject()
                params.put("type", "continue_click")
                AppUtils.logEvent(activity, "records_intro_clicks", params)
                activity.finish()
            }
            9 -> {
                val owner = target as PDFViewActivity
                // Modes 9 and 10 build the same kind of factory with argument 1 and differ only in
                // the owning activity.
                return CacheViewModelFactory(owner, 1)
            }
            10 -> {
                val owner = target as PrescriptionViewerActivity
                return CacheViewModelFactory(owner, 1)
            }
            11 -> {
                val activity = target as SelectProfileForRecordsTransferActivity
                val params = JSONObject()
                params.put("choose_action", "confirm")
                AppUtils.logEvent(activity, "gmail_profile_selector_click", params)
                val intent = Intent()
                intent.putExtra("profile_oid", activity.selectedProfileName)
                // The caller reads the chosen profile from
                // "profile_oid", which holds selectedProfileName.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            12 -> {
                val activity = target as ShareRecordWithDoctorsActivity
                activity.finishAfterTransition()
                // This is called right after finishAfterTransition, so the slide_down exit
                // animation applies to this closing activity; mode 13 does the same for its
                // activity.
                activity.overridePendingTransition(-1, AnimRes.slide_down)
            }
            13 -> {
                val activity = target as SmartAnalysisIllustrationActivity
                activity.finishAfterTransition()
                activity.overridePendingTransition(-1, AnimRes.slide_down)
            }
            // The Callable's result is returned as is, and any exception it throws propagates to
            // the caller of invoke.
            14 -> return (target as Callable<*>).call()
            15 -> {
                (target as Runnable).run()
            }
            // The created statement is returned to the caller rather than Unit.
            16 -> return (target as AbstractBinding).createStatement()
            17 -> {
                val activity = target as SyncRecordsFromGmailActivity
                val params = JSONObject()
                // subTabId 0 is passed to navigateTo with the "records" destination, and the Gmail
                // sync screen is then finished so it does not stay underneath.
                params.put("subTabId", 0)
                (activity.application as AppBridge).navigateTo(activity, "records", params)
                activity.finish()
            }
            18 -> {
                val viewModel = target as AbhaOnboardingViewModel
                // Modes 18 to 27 each post true to one flag on a view model, using setValue, which
                // must run on the main thread; mode 22 assigns value instead.
                viewModel.mutableToastMessage.setValue(true)
            }
            19 -> {
                val viewModel = target as AadhaarViewModel
                viewModel.aadhaarStatus.setValue(true)
            }
            20 -> {
                val viewModel = target as OnboardingViewModel2
                viewModel.onboardingResult.setValue(true)
            }
            21 -> {
                val viewModel = target as AadhaarViewModel2
                viewModel.pendingState.setValue(true)
            }
            22 -> {
                val viewModel = target as ReferralViewModel
                viewModel.isSessionExpired.value = true
            }
            23 -> {
                val viewModel = target as OnboardingViewModel
                viewModel.otherState.setValue(true)
            }
            24 -> {
                val viewModel = target as ConsentViewModel
                viewModel.pendingConsentsLoading.setValue(true)
            }
            25 -> {
                val viewModel = target as HealthCareViewModel
                viewModel.mutableResult.setValue(true)
            }
            26 -> {
                val viewModel = target as AbhaViewModel
                viewModel.resultState.setValue(true)
            }
            27 -> {
                val viewModel = target as AbhaLoginViewModel
                viewModel.mutableSessionExpired.setValue(true)
            }
            28 -> {
                val activity = target as SelfAssessmentActivityNew
                // Delegates to the activity's own back handling instead of finishing it directly.
                activity.onBackPressed()
            }
            else -> {
                // Reached by mode 7 and by every mode not listed, including anything above 28.
                val owner = target as ExpiredInsuranceActivity
                owner.finish()
            }
        }
        // Every branch that does not return early ends here with Unit.
        return Unit
    }
}
