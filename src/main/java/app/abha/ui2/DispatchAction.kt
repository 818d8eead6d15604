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
import logging.LogConfig as ProfileUi
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.AppBridge as IAmCommon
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
 * Click and callback handler shared by several screens; [kind] picks the action,
 * [target] and [argument] carry the objects it works on.
 */
class DispatchAction(val kind: Int, val target: Any?,
                     val argument: Any?
) : Function0<Unit> {
    /**
     * Each branch casts target and argument to the types its kind expects. A mismatched pair fails
     * with ClassCastException when invoked, not when the action is built.
     */
    override fun invoke() {
        when (kind) {
            0 -> with (target as AbhaSelectFragment) {
                val loginToken = argument as String
                StaticHelpers.startJsonAction(requireContext(), "type", "continue", "select_abha_profile_clicks")
                // The click is tracked before the check. A null or empty abhaId shows a toast and
                // sends no create-profile request.
                abhaId?.takeIf { it.isNotEmpty() }?.let { viewModel.createProfile(ABHALoginCreateProfileReq(loginToken, it)) } ?: Toast.makeText(requireActivity(), "Please select an ABHA Address", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val onRefresh = target as () -> Unit
                val haptic = argument as HapticFeedback
                onRefresh()
                // Refresh runs before the haptic, so the feedback fires right after refresh is
                // started.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            // The argument must be the same callback instance that was registered.
            // ConnectivityManager throws IllegalArgumentException for a callback it does not hold.
            2 -> (target as ConnectivityManager).unregisterNetworkCallback(argument as ConnectivityManager.NetworkCallback)
            3 -> with (target as EditFileDetailsActivity) {
                // In the add-date flow an empty date stops here. The field shows the error, no
                // event is tracked and the screen stays open.
                if (addDateFlow && docCreationDate.isEmpty()) {
                    (binding.thirdContainer as TextInputLayout).error = getString(ResourceIds.string.enter_document_date)
                    return
                }
                if (addDateFlow) AppUtils.trackEvent(this, "add_date_clicks", JSONObject().apply { put("type", "add_date_save") })
                else AppUtils.trackEvent(this, "file_edit_details_save", JSONObject())
                (argument as FilesStaticDataResponse).documentFilters?.find { it.id == documentType }?.idNew
                finishWithSlideDown()
            }
            4 -> with (target as ViewAllLabParametersActivity) {
                val item = argument as LabParamsResponse
                AppUtils.trackEvent(this, "my_health_view_all", JSONObject().apply { put("type", "add_vital_data") })
                // cta.params is rebuilt from its string form into a new JSONObject, and null
                // params give an empty one. A null pageId falls back to "tab_2".
                val params = item.cta.params?.let { JSONObject(it.toString()) } ?: JSONObject()
                (application as IAmCommon).navigateTo(this, item.cta.pageId ?: "tab_2", params)
            }
            5 -> with (target as SeldaTroActionsActivity) {
                val binding = argument as SeldaTroBinding
                AppUtils.trackEvent(this, "gmail_records_review_click", JSONObject().apply { put("type", "create_profile_banner") })
                if ((binding.createProfileBanner as TextView).visibility == View.VISIBLE) this.launcher.launch(Intent(this, CreateProfileActivity::class.java).apply {
                    putExtra("gmail_records_profile_mapping", true); putExtra("profile_info", profileInfo); putExtra("link_profile", true)
                })
            }
            6 -> with (target as SelfAssessmentActivityNew) {
                val openDialog = argument as MutableState<Boolean>
                // The CTA exit happens only when the current question fragment is a
                // SelfAssessmentFragment; any other fragment opens the dialog instead. With null
                // ctaData the page is "tab_2" with empty params. If ctaData has no "pid",
                // optString gives an empty string rather than "tab_2".
                if (currentQuestionFragment is SelfAssessmentFragment) {
                    val ctaJson = ctaData?.let { JSONObject(it) }
                    val params = ctaJson?.optJSONObject("params")
                    (application as IAmCommon).navigateTo(this@with, ctaJson?.optString("pid") ?: "tab_2", params ?: JSONObject()); finish()
                } else openDialog.value = true
            }
            7 -> with (target as JalleTorWordsUnlockActivity) {
                val binding = argument as JalleTorBinding
                AppUtils.trackEvent(this, "enter_secret_key_unlock", null); binding.errorText.visibility = View.GONE; binding.errorHint.visibility = View.GONE
                // The twelve words are trimmed and joined with single spaces. An empty field still
                // adds its separator, so "a", "", "c" gives "a  c".
                var contextKey = binding.word1.text.trim().toString() + " " + binding.word2.text.trim().toString() + " " + binding.word3.text.trim().toString() + " " + binding.word4.text.trim().toString() + " " + binding.word5.text.trim().toString() + " " + binding.word6.text.trim().toString() + " " + binding.word7.text.trim().toString() + " " + binding.word8.text.trim().toString() + " " + binding.word9.text.trim().toString() + " " + binding.word10.text.trim().toString() + " " + binding.word11.text.trim().toString() + " " + binding.word12.text.trim()
                // initialize() runs before the config value is read. That value is appended after
                // one more space, so the key ends up as thirteen space-separated parts.
                AppConfig.getInstance().let { it.initialize(); contextKey += (" " + it.getString("secret_vault_context_key")) }
                val message = getString(ResourceIds.string.verifying_key)
                // The progress dialog is kept in helper so it can be reached after the unlock
                // finishes.
                helper = ProgressDialogFragment().apply { arguments = Bundle().apply { putString("message", message) }; show(supportFragmentManager, "custom_progress_dialog") }
                // Both working files sit in cacheDir and are named from the current time in
                // milliseconds.
                val encryptedFile = File(cacheDir, System.currentTimeMillis().toString())
                val decryptedFile = File(cacheDir, System.currentTimeMillis().toString())
                // The unlock runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed.
                lifecycleScope.launch { unlockJalleTor(encryptedFile, decryptedFile, contextKey, binding) }
            }
            8 -> with (target as ComposeView) {
                val fragment = argument as SelfAssessmentFragment
                setContent { fragment.ScreenContent() }
            }
            9 -> with (target as GratificationCard) {
                val fragment = argument as SelfAssessmentFragment
                // FindingsActivity opens only when the card has conflict or support details;
                // otherwise the click does nothing.
                if (details?.conflict != null || details?.support != null) Intent(fragment.context, FindingsActivity::class.java).apply { putExtra("gratification_card", this@with); fragment.requireActivity().startActivity(this) }
            }
            10 -> with (target as MutableState<Boolean>) {
                val image = argument as MutableState<String>
                // Closing clears the flag and resets the image to an empty string.
                value = false; image.value = ""
            }
            11 -> with (target as FeaturedIconModel) {
                val onClick = argument as (CTA) -> Unit
                val params = LinkedHashMap<String, String>()
                // A LinkedHashMap keeps cta.params in its original order, and null params give an
                // empty map.
                cta.params?.forEach { params[it.key] = it.value }
                onClick(CTA(pageId = cta.pageId, params = params))
            }
            12 -> (target as (RecordModel) -> Unit).invoke(argument as RecordModel)
            13 -> with (target as SmartReportField) {
                if (ekaId != null && ekaId != null) (argument as Context).let {
                    (it.applicationContext as IAmCommon).navigateTo(it as Activity, "vitals_trend", JSONObject().apply { put("sr_param_name", name); put("sr_eka_id", ekaId) })
                }
            }
            14 -> {
                val scope = target as CoroutineScope
                val pagerState = argument as PagerState
                // This moves one page forward from currentPage. It is launched in the given scope
                // because animateScrollToPage suspends.
                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            }
            15 -> with (target as EditWelviTixBottomSheet) {
                val welviTixField = argument as com.cysalix.eka.files.model.response.SmartReportField
                AppUtils.trackEvent(requireContext(), "smart_report_clicks", JSONObject().apply { put("type", "confirm") })
                // Only a non-null empty name is rejected. A null name passes and becomes "" below,
                // and a null label does nothing.
                if (name?.isEmpty() == true) Toast.makeText(requireActivity(), "${resources.getString(ResourceIds.string.value_empty)}", Toast.LENGTH_LONG).show()
                else label?.let { reportLabel ->
                    val dialog = StaticHelpers.createSheet(childFragmentManager, "getChildFragmentManager(...)"); dialog.backgroundColor = Color.parseColor("#FFFFFF"); dialog.dimAmount = 1.0f; dialog.cornerRadius = 32; dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT"); dataHolder = dialog
                    if (ProfileUi.debugLogEnabled) Log.d("log", "making saveWelviTixField api call")
                    // Null name, value or unit become empty strings, so the request never carries
                    // null.
                    val finalName = name ?: ""; val finalValue = value ?: ""; val finalUnit = unit ?: ""
                    saveRequest = SaveReportFieldRequest(finalName, finalValue, finalUnit)
                    myFilesVM.filterDocuments(reportLabel, welviTixField.vitalId, finalName, finalValue, finalUnit)
                }
            }
            16 -> with (target as ChooseFileUploadOptionsBottomSheet) {
                val supportedMimeTypes = argument as Array<String>
                AppUtils.trackEvent(requireContext(), "add_files_type", CallHelpers.createJsonObject("type", "upload_pdf"))
                // The type is PDF, but EXTRA_MIME_TYPES lists every accepted type. A failed
                // launch, such as no app handling ACTION_OPEN_DOCUMENT, is caught and only logged
                // when debug logging is on.
                try { contentLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE); type = "application/pdf"; putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes) }) } catch (exception: Exception) { if (ProfileUi.debugLogEnabled) Log.e("log", "Exception in file chooser = ", exception) }
            }
            17 -> with (target as WelviTixFragment) {
                val field = argument as com.cysalix.eka.files.model.response.SmartReportField?
                Intent(requireContext(), EditWelviTixFieldsActivity::class.java).apply {
                    if (ProfileUi.debugLogEnabled) { val message = "${"In onWelviTixFieldClick, myFilesVM.isPdfFile = "}${myFilesVM.isPdfFile}${", myFilesVM.localPdfFile = "}${myFilesVM.localPdfFile}"; Log.d("log", message) }
                    // Sources are tried in a fixed order: the local PDF, then asset URLs of the
                    // selected docs (entries without a URL are skipped), else lastDocumentType as
                    // the upload path.
                    if (myFilesVM.isPdfFile) { putExtra("pdfFile", myFilesVM.localPdfFile) }
                    else if (myFilesVM.selectedDocIds != null) { val paths = ArrayList<String>(); myFilesVM.selectedDocIds?.forEach { it.assetUrl?.let { url -> paths.add(url) } }; if (ProfileUi.debugLogEnabled) { val message = "${"In onWelviTixFieldClick, files = "}${paths}"; Log.d("log", message) }; putExtra("filesToView", paths) } else { putExtra("fileUploadPath", myFilesVM.lastDocumentType) }
                    putExtra("doc_id", myFilesVM.lastSearchQuery)
                    // A null field means "review unverified fields". The null is still put as the
                    // welviTixField extra.
                    if (field == null) { putExtra("reviewUnverifiedFields", true) }
                    putExtra("welviTixField", field)
                    putExtra("welviTix", myFilesVM.welviTixData)
                    this@with.activityResultLauncher.launch(this)
                }
            }
            18 -> with (target as CTA) {
                val activity = argument as SaResultActivity
                // The CTA title is logged as the event type.
                AppUtils.trackEvent(activity, "sa_thank_you_click", JSONObject().apply { put("type", this@with.title) })
                (activity.application as IAmCommon).navigateTo(activity, pageId ?: "tab_2", JSONObject().apply { params?.forEach { put(it.key, it.value) } })
            }
            19 -> {
                val cta = target as CTA?
                val activity = argument as SelfAssessmentActivity
                (activity.application as IAmCommon).navigateTo(activity, cta?.pageId ?: "tab_2", JSONObject().apply { cta?.params?.forEach { put(it.key, it.value) } })
                // The activity finishes after navigating. A null cta goes to "tab_2" with empty
                // params.
                activity.finish()
            }
            20 -> with (target as CowinAppointmentConfirmationActivity) {
                val xTokenHeader = argument as String
                AppUtils.trackEvent(this, "cowin_thank_you_click", JSONObject().apply { put("type", "view_slip") })
                showDottedDialog()
                // A null appointmentId is sent as an empty string.
                cowinViewModel.downloadAppointmentSlip(beneficiaryId, appointmentId ?: "", xTokenHeader)
            }
            21 -> with (target as CowinBeneficiariesVer2Activity) {
                val appliedBinding = argument as CowinBeneficiariesBinding
                AppUtils.trackEvent(this, "cowin_landing_save_offline", JSONObject().apply { put("type", "save_offline_cta") })
                (application as IAmCommon).setValue("certs_saved_offline", true)
                // The persistent flag is written before the save, so the offline state holds even
                // if the save call is slow.
                this.certsSavedOffline = true; cowinViewModel.saveBeneficiaries(beneficiaries)
                // Alpha is set to 0 before the view is made visible, so the animation fades in
                // instead of flashing at full opacity.
                appliedBinding.saveOfflineAnimation.apply { alpha = 0f; visibility = View.VISIBLE; setAnimation(AppResources.save_offline) }
                // The scroll view fades out over 650 ms while the save animation fades in over 250
                // ms. Both start together, and listener kind 3 runs on their events.
                val scrollAnimator = ObjectAnimator.ofFloat(binding.scrollView, View.ALPHA, 1.0f, 0.0f).apply { duration = 650L }; val saveOfflineAnimator = ObjectAnimator.ofFloat(binding.saveOfflineAnimation, View.ALPHA, 0.0f, 1.0f).apply { duration = 250L }
                AnimatorSet().also { it.playTogether(scrollAnimator, saveOfflineAnimator); it.addListener(LandingAnimationListener(this, 3)); it.start() }
            }
            22 -> with (target as CowinPhoneNumberActivity) {
                val loggedInMobileNum = argument as Ref.ObjectRef<String>
                this.userEnteredNumber = (binding.phoneInput as TextInputEditText).text.toString()
                if (ProfileUi.debugLogEnabled) Log.d("log", "${"userEnteredNumber = "}${this.userEnteredNumber}")
                val dialog = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)"); dialog.backgroundColor = Color.parseColor("#FFFFFF"); dialog.dimAmount = 1.0f; dialog.cornerRadius = 32; dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT"); dottedDialog = dialog
                // Order matters here: onboarding wins over vaccineFlow. Otherwise consent is set
                // only when the entered number equals the logged-in number.
                if (onboarding) cowinViewModel.downloadCertificate(userEnteredNumber, ready)
                else if (vaccineFlow) cowinViewModel.sendVaccinationOtp(userEnteredNumber)
                else if (userEnteredNumber == loggedInMobileNum.element) { consentChecked = true; cowinViewModel.fetchVaccineCertificate(userEnteredNumber, true) } else cowinViewModel.fetchVaccineCertificate(userEnteredNumber, false)
            }
            23 -> with (target as TransferBenefMobNumActivity) {
                val transferBinding = argument as TransferMobileBinding
                helper = DottedDialogFragment().apply { backgroundColor = Color.parseColor("#FFFFFF"); dimAmount = 1.0f; cornerRadius = 32; show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
                // A missing or null auth token is sent as an empty string.
                val authToken = (application as IAmCommon).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
                // selectedPosition must be a valid index into transferBeneficiariesList, or this
                // throws IndexOutOfBoundsException.
                cowinViewModel.generateTransferOtp(authToken, transferBeneficiariesList[selectedPosition].referenceId, (transferBinding.mobileInput as TextInputEditText).text.toString(), null)
            }
            24 -> with (target as InviteDoctorBinding) {
                val activity = argument as TransferCertOwnershipActivity
                val buttonText = (this.actionButton as EkaButtonMedium).text
                // The action is chosen by comparing the button's current text with localized
                // strings. Text that matches none of them does nothing.
                if (buttonText == activity.getString(StringResources.confirm)) {
                    AppUtils.trackEvent(activity, "cowin_clicks", CallHelpers.createJsonObject("type", "transfer_cert_ownership_cta_click").apply { put("cta_text", activity.getString(StringResources.confirm)) })
                    activity.dottedDialog = DottedDialogFragment().apply { backgroundColor = Color.parseColor("#FFFFFF"); dimAmount = 1.0f; cornerRadius = 32; show(activity.supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
                    activity.cowinViewModel.transferCertOwnership(activity.transferRef, activity.contextParams, activity.authToken)
                } else if (buttonText == activity.getString(StringResources.view_members)) {
                    AppUtils.trackEvent(activity, "cowin_clicks", CallHelpers.createJsonObject("type", "transfer_cert_ownership_cta_click").apply { put("cta_text", activity.getString(StringResources.view_members)) })
                    (activity.application as IAmCommon).navigateTo(activity, "vax_members", null as JSONObject?)
                    activity.finish()
                } else if (buttonText == activity.getString(StringResources.add_new_menber)) {
                    AppUtils.trackEvent(activity, "cowin_clicks", CallHelpers.createJsonObject("type", "transfer_cert_ownership_cta_click").apply { put("cta_text", activity.getString(StringResources.add_new_menber)) })
                    (activity.application as IAmCommon).navigateTo(activity, "add_cowin_member", null as JSONObject?)
                    activity.finish()
                }
            }
            // This removes the first element equal to argument. An absent item leaves the list
            // unchanged.
            25 -> { val viewModel = target as ScheduleViewModel; viewModel.listItems.remove(argument as ListItem) }
            // The adapter's tag must hold a BeneficiaryListener. The true flag is passed with the
            // beneficiary.
            26 -> with (target as CowinMembersAdapter) { AppUtils.trackEvent(context, "certificate_clicked", JSONObject().apply { put("type", "on_button") }); (tag as BeneficiaryListener).onCertificateAction(argument as VaccineBeneficiary, true) }
            27 -> with (target as AssessmentBaseFragment) { handleCta(argument as CTA, OwnerActionLambda(this, 1)) }
            // The workflow id is tracked together with the CTA title before the fragment handles
            // the CTA.
            28 -> with (target as CTA) { val fragment = argument as SaThankYouFragment; AppUtils.trackEvent(fragment.requireContext(), "sa_thank_you_click", JSONObject().apply { put("type", this@with.title); put("wflow_id", fragment.wfId) }); fragment.handleCta2(this) }
            else -> { val onClick = target as (Option) -> Unit; val suggestion = argument as AutoSuggestResponse; onClick(Option(suggestion.id, suggestion.commonName)) }
        }
    }
}
