// Parts that R8 merged into DispatchAction and that nothing in the app calls, moved here unchanged; out of the build (README)
// (kinds 0, 6, 8, 12, 13, 22, 24, which no caller constructs).
package app.abha.ui2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.OwnerActionLambda
import app.assessment.ui2.SaThankYouFragment
import app.assessment2.ScheduleViewModel
import app.callbacks.StaticHelpers
import app.obvolio.ui.SelfAssessmentFragment
import app.common.SeldaTroBinding
import app.config.AppConfig
import app.core.helpers.CallHelpers
import app.cowin.callbacks.LandingAnimationListener
import app.cowin.databinding.CowinBeneficiariesBinding
import bindings.InviteDoctorBinding
import dialogs.DottedDialogFragment
import com.cysalix.eka.R as ResourceIds
import app.resources6.AppResources
import app.resources6.StringResources
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import app.drarevo.EditWelviTixBottomSheet
import app.drarevo.WelviTixFragment
import app.ui.binding.JalleTorBinding
import app.ui.binding.TransferMobileBinding
import app.ui3.ProgressDialogFragment
import logging.LogConfig
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.ListItem
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.assessment.ui.activity.FindingsActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.model.response.LabParamsResponse
import com.cysalix.eka.files.presentation.model.FeaturedIconModel
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import cowin.actions.BeneficiaryListener
import cowin.actions.CowinMembersAdapter
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import eka.care.records.client.model.RecordModel
import eka.care.records.data.remote.dto.response.SmartReportField
import eka.care.uhi.data.remote.model.request.ABHALoginCreateProfileReq
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Runs one UI action, chosen by kind, when invoked as a no-argument function. Each branch casts
 * target and argument to the types it expects, so a kind paired with other objects throws a
 * ClassCastException on invoke, and a kind with no branch does nothing.
 */
class DispatchActionUncalled(val kind: Int, val target: Any?, val argument: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kind 0: the target is the ABHA address picker and the argument is the login token
            // that goes into the create-profile request.
            0 -> with (target as AbhaSelectFragment) {
                val loginToken = argument as String
                // The continue click is logged first, so it is recorded even when no address is
                // picked and only the toast follows.
                StaticHelpers.startJsonAction(requireContext(), "type", "continue", "select_abha_profile_clicks")
                // takeIf turns an empty abhaId into null, so a null address and an empty address
                // both fall through the elvis to the toast.
                abhaId?.takeIf { it.isNotEmpty() }?.let { viewModel.createProfile(ABHALoginCreateProfileReq(loginToken, it)) } ?: Toast.makeText(requireActivity(), "Please select an ABHA Address", Toast.LENGTH_SHORT).show()
            }
            // Kind 6: if the current question fragment is a SelfAssessmentFragment, the screen
            // leaves through its CTA page and closes. Otherwise the dialog flag in the
            // MutableState is set to true.
            6 -> with (target as SelfAssessmentActivityNew) {
                val openDialog = argument as MutableState<Boolean>
                if (currentQuestionFragment is SelfAssessmentFragment) {
                    // With a null ctaData, ctaJson is null, so the page falls back to "tab_2" and
                    // params to an empty JSONObject. With ctaData {"pid":"x"}, the page is "x" and
                    // params is still empty.
                    val ctaJson = ctaData?.let { JSONObject(it) }
                    val params = ctaJson?.optJSONObject("params")
                    (application as AppBridge).navigateTo(this@with, ctaJson?.optString("pid") ?: "tab_2", params ?: JSONObject()); finish()
                } else openDialog.value = true
            }
            // Kind 8: the ComposeView's content becomes the fragment's ScreenContent, which the
            // compose runtime calls when it composes the view.
            8 -> with (target as ComposeView) {
                val fragment = argument as SelfAssessmentFragment
                setContent { fragment.ScreenContent() }
            }
            // Kind 12: the target is a callback on a RecordModel, and the argument is the record
            // it receives.
            12 -> (target as (RecordModel) -> Unit).invoke(argument as RecordModel)
            // Kind 13: opens "vitals_trend" with the field's name and eka id. The argument must be
            // a Context that is also an Activity, and its application context must be an
            // AppBridge, or the casts throw.
            13 -> with (target as SmartReportField) {
                if (ekaId != null && ekaId != null) (argument as Context).let {
                    (it.applicationContext as AppBridge).navigateTo(it as Activity, "vitals_trend", JSONObject().apply { put("sr_param_name", name); put("sr_eka_id", ekaId) })
                }
            }
            // Kind 22: reads the typed phone number, shows the loading sheet, and then starts one
            // of three requests. The argument is a Ref holding the logged-in number.
            22 -> with (target as CowinPhoneNumberActivity) {
                val loggedInMobileNum = argument as Ref.ObjectRef<String>
                // The typed number is stored on the activity, and every request below reads it
                // from there rather than from the input.
                this.userEnteredNumber = (binding.phoneInput as TextInputEditText).text.toString()
                if (LogConfig.debugLogEnabled) Log.d("log", "${"userEnteredNumber = "}${this.userEnteredNumber}")
                // The sheet is shown before any request starts and is kept in dottedDialog, the
                // activity's field for it.
                val dialog = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)"); dialog.backgroundColor = Color.parseColor("#FFFFFF"); dialog.dimAmount = 1.0f; dialog.cornerRadius = 32; dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT"); dottedDialog = dialog
                // The onboarding check comes before vaccineFlow. Only when neither is set is the
                // number compared: typing the logged-in number, say "9876543210", sets
                // consentChecked and fetches with true. Any other number fetches with false.
                if (onboarding) cowinViewModel.downloadCertificate(userEnteredNumber, ready)
                else if (vaccineFlow) cowinViewModel.sendVaccinationOtp(userEnteredNumber)
                else if (userEnteredNumber == loggedInMobileNum.element) { consentChecked = true; cowinViewModel.fetchVaccineCertificate(userEnteredNumber, true) } else cowinViewModel.fetchVaccineCertificate(userEnteredNumber, false)
            }
            // Kind 24: the button's current label picks the action, by comparison with three
            // string resources. A label that matches none of them does nothing.
            24 -> with (target as InviteDoctorBinding) {
                val activity = argument as TransferCertOwnershipActivity
                val buttonText = (this.actionButton as EkaButtonMedium).text
                // On the confirm label, the click is tracked, a loading sheet is shown and stored
                // in dottedDialog, and the transfer starts with the activity's transferRef,
                // contextParams and authToken.
                if (buttonText == activity.getString(StringResources.confirm)) {
                    AppUtils.trackEvent(activity, "cowin_clicks", CallHelpers.createJsonObject("type", "transfer_cert_ownership_cta_click").apply { put("cta_text", activity.getString(StringResources.confirm)) })
                    activity.dottedDialog = DottedDialogFragment().apply { backgroundColor = Color.parseColor("#FFFFFF"); dimAmount = 1.0f; cornerRadius = 32; show(activity.supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
                    activity.cowinViewModel.transferCertOwnership(activity.transferRef, activity.contextParams, activity.authToken)
                } else if (buttonText == activity.getString(StringResources.view_members)) {
                    // On the view-members label, the click is tracked with that label as cta_text,
                    // and then the members page opens.
                    AppUtils.trackEvent(activity, "cowin_clicks", CallHelpers.createJsonObject("type", "transfer_cert_ownership_cta_click").apply { put("cta_text", activity.getString(StringResources.view_members)) })
                    (activity.application as AppBridge).navigateTo(activity, "vax_members", null as JSONObject?)
                    // finish closes this screen after the new page is launched, so going back does
                    // not return to the transfer screen.
                    activity.finish()
                } else if (buttonText == activity.getString(StringResources.add_new_menber)) {
                    // On the add-member label, the same event is tracked with its own cta_text,
                    // and then "add_cowin_member" opens and this screen closes.
                    AppUtils.trackEvent(activity, "cowin_clicks", CallHelpers.createJsonObject("type", "transfer_cert_ownership_cta_click").apply { put("cta_text", activity.getString(StringResources.add_new_menber)) })
                    (activity.application as AppBridge).navigateTo(activity, "add_cowin_member", null as JSONObject?)
                    activity.finish()
                }
            }
        }
    }
}
