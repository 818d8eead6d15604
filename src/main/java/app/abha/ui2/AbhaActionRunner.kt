package app.abha.ui2

import android.view.View
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.base.AppBridge as IAmCommon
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

/**
 * Dispatches on mode. The target must have the type that its branch casts to, or a
 * ClassCastException is thrown. Modes 7, 9, 10, 14 and 16 return a value and all others return
 * Unit. Any mode outside 0..28 falls through to the ExpiredInsuranceActivity branch.
 */
class AbhaActionRunner(
    private val target: Any,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val fragment = target as CareContextRecordsFragment
                StaticHelpers.logEventWithProperty(fragment.requireContext(), "type", "cc_records_btn", "abha_clicks")
            }
            1 -> {
                val fragment2 = target as DenyConsentFragment
                StaticHelpers.logEventWithProperty(fragment2.requireContext(), "type", "consent_denied_confirm", "abha_clicks")
                // Only "consent" and "subscription" trigger a request. Any other consentRequest,
                // including null, just logs the click.
                if (fragment2.consentRequest.equals("consent", false)) {
                    val viewModel = fragment2.viewModel
                    // Here both ids must be non-null or `!!` throws. The subscription branch
                    // passes them on unchecked.
                    val healthId = fragment2.healthId!!
                    val consentId = fragment2.consentId!!
                    val pendingAction = fragment2.pendingAction
                    viewModel.loading.setValue(true)
                    viewModel.viewModelScope.launch { viewModel.denyCall(healthId, consentId, pendingAction) }
                } else if (fragment2.consentRequest.equals("subscription", false)) {
                    val viewModel2 = fragment2.viewModel
                    val request = SubscriptionRequest(fragment2.healthId, fragment2.consentId, null, null, null, fragment2.pendingAction)
                    viewModel2.loading.setValue(true)
                    viewModel2.viewModelScope.launch { viewModel2.subscriptionCreateCall(request) }
                }
            }
            2 -> {
                val fragment3 = target as HealthIdHomeFragment
                // The safe cast means a detached fragment or a non-IAmCommon application only
                // skips the flag write, while the lock view is still hidden.
                val appBridge = fragment3.activity?.application as? IAmCommon
                if (appBridge != null) {
                    appBridge.setValue("show_abha_tab_language_bar", false)
                }
                // Throws if binding is null.
                val binding = fragment3.binding!!
                val composeView = binding.composeLangBar as ComposeView
                // 8 is View.GONE, so the lock view also gives up its layout space.
                composeView.visibility = View.GONE
            }
            3 -> {
                val fragment4 = target as LoginOtpFragment
                val code = fragment4.phrase
                // Without a code no request is sent. The other three fields are passed on without
                // checks.
                if (code != null) {
                    val viewModel3 = fragment4.viewModel
                    viewModel3.confirmLoginOtp(ConfirmLoginOtpReq(code, fragment4.org, fragment4.apiIntent, fragment4.apiScreen))
                }
            }
            4 -> {
                val activity = target as LanguageSelectionActivity
                activity.applyLanguage(activity.selectedLanguage)
            }
            5 -> {
                val activity2 = target as EditFileDetailsActivity
                activity2.isShared = false
            }
            6 -> {
                val activity3 = target as FilesPrivacyInfoActivity
                activity3.finish()
            }
            8 -> {
                val activity4 = target as MedicalRecordsIntroActivity
                val params = JSONObject()
                params.put("type", "continue_click")
                AppUtils.logEvent(activity4, "records_intro_clicks", params)
                activity4.finish()
            }
            9 -> {
                val owner2 = target as PDFViewActivity
                return CacheViewModelFactory(owner2, 1)
            }
            10 -> {
                val owner3 = target as PrescriptionViewerActivity
                return CacheViewModelFactory(owner3, 1)
            }
            11 -> {
                val activity5 = target as SelectProfileForRecordsTransferActivity
                val params2 = JSONObject()
                params2.put("choose_action", "confirm")
                AppUtils.logEvent(activity5, "gmail_profile_selector_click", params2)
                val intent = Intent()
                intent.putExtra("profile_oid", activity5.selectedProfileName)
                // -1 is Activity.RESULT_OK. The caller reads the chosen profile from
                // "profile_oid", which holds selectedProfileName.
                activity5.setResult(-1, intent)
                activity5.finish()
            }
            12 -> {
                val activity6 = target as ShareRecordWithDoctorsActivity
                activity6.finishAfterTransition()
                // The transition override is called after the finish request, so slide_down
                // applies to this exit.
                activity6.overridePendingTransition(-1, AnimRes.slide_down)
            }
            13 -> {
                val activity7 = target as SmartAnalysisIllustrationActivity
                activity7.finishAfterTransition()
                activity7.overridePendingTransition(-1, AnimRes.slide_down)
            }
            // Modes 14 to 16 delegate to the target. Mode 15 returns Unit.
            14 -> return (target as Callable<*>).call()
            15 -> {
                (target as Runnable).run()
            }
            16 -> return (target as AbstractBinding).createStatement()
            17 -> {
                val activity8 = target as SyncRecordsFromGmailActivity
                val params3 = JSONObject()
                params3.put("subTabId", 0)
                (activity8.application as IAmCommon).navigateTo(activity8, "records", params3)
                activity8.finish()
            }
            18 -> {
                val viewModel4 = target as AbhaOnboardingViewModel
                // Modes 18 to 27 each make only the same i(true) call on one field of their view
                // model.
                viewModel4.mutableToastMessage.setValue(true)
            }
            19 -> {
                val viewModel5 = target as AadhaarViewModel
                viewModel5.aadhaarStatus.setValue(true)
            }
            20 -> {
                val viewModel6 = target as OnboardingViewModel2
                viewModel6.onboardingResult.setValue(true)
            }
            21 -> {
                val viewModel7 = target as AadhaarViewModel2
                viewModel7.pendingState.setValue(true)
            }
            22 -> {
                val viewModel8 = target as ReferralViewModel
                viewModel8.isSessionExpired.value = true
            }
            23 -> {
                val viewModel9 = target as OnboardingViewModel
                viewModel9.otherState.setValue(true)
            }
            24 -> {
                val viewModel10 = target as ConsentViewModel
                viewModel10.pendingConsentsLoading.setValue(true)
            }
            25 -> {
                val viewModel11 = target as HealthCareViewModel
                viewModel11.mutableResult.setValue(true)
            }
            26 -> {
                val viewModel12 = target as AbhaViewModel
                viewModel12.resultState.setValue(true)
            }
            27 -> {
                val viewModel13 = target as AbhaLoginViewModel
                viewModel13.mutableSessionExpired.setValue(true)
            }
            28 -> {
                val activity9 = target as SelfAssessmentActivityNew
                activity9.onBackPressed()
            }
            else -> {
                val owner4 = target as ExpiredInsuranceActivity
                owner4.finish()
            }
        }
        return Unit
    }
}
