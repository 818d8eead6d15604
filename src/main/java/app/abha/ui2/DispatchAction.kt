/*
 * Runs one of many screen actions chosen by an integer code. Each instance holds a kind and two
 * untyped slots, and invoke() casts target and argument to whatever that branch expects before
 * acting. Branches record analytics events, open screens or result launchers, start jobs on
 * view-model or lifecycle scopes, run animations, or pass values on to callbacks. The class keeps
 * no state of its own; all state lives in the objects it is given. Callers must therefore pair
 * each kind with objects of the right types, or invoke() throws ClassCastException.
 */
package app.abha.ui2

import app.jalletor.JalleTorEncryptJob
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.OwnerActionLambda
import app.assessment.ui2.SaThankYouFragment
import app.assessment2.ScheduleViewModel
import app.callbacks.StaticHelpers
import app.obvolio.ui.SelfAssessmentFragment
import app.common.SeldaTroBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core.helpers.CallHelpers
import app.cowin.callbacks.LandingAnimationListener
import app.cowin.databinding.CowinBeneficiariesBinding
import com.cysalix.eka.R as ResourceIds
import app.resources6.AppResources
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import app.drarevo.EditWelviTixBottomSheet
import app.drarevo.WelviTixFragment
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import app.ui.binding.JalleTorBinding
import app.ui3.ProgressDialogFragment
import logging.LogConfig
import com.google.android.material.textfield.TextInputLayout
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.ListItem
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.ui.activity.FindingsActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.model.response.LabParamsResponse
import com.cysalix.eka.files.presentation.model.FeaturedIconModel
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import cowin.actions.BeneficiaryListener
import cowin.actions.CowinMembersAdapter
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import dialogs.DottedDialogFragment
import res.databinding.ActivityTransferBeneficiaryMobileNumberBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.files.viewmodel.UpdateFileDetails
import org.json.JSONObject

/**
 * Click and callback handler shared by several screens; [kind] picks the action,
 * [target] and [argument] carry the objects it works on.
 */
class DispatchAction(val kind: Int, val target: Any?,
                     val argument: Any?
) : Function0<Unit> {
    /**
     * invoke() returns as soon as its branch has done its direct work. Coroutines launched here
     * keep running on their scope after it returns.
     */
    override fun invoke() {
        // Only the listed kinds have branches. Any other value, such as 6, 8, 12, 13, 22, 24 or a
        // negative number, goes to the else branch. That branch treats target as an Option
        // callback and argument as an AutoSuggestResponse.
        when (kind) {
            1 -> {
                // onRefresh runs before the haptic pulse, so the long-press feedback comes after
                // whatever the refresh does synchronously.
                val onRefresh = target as () -> Unit
                val haptic = argument as HapticFeedback
                onRefresh()
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            // Android throws IllegalArgumentException if this callback is not currently registered
            // with the manager, so each registration can be undone only once.
            2 -> (target as ConnectivityManager).unregisterNetworkCallback(argument as ConnectivityManager.NetworkCallback)
            3 -> with (target as EditFileDetailsActivity) {
                // In the add-date flow an empty date blocks saving: the error appears on dobInput
                // and return leaves invoke() before any tracking or save. Outside that flow an
                // empty date is passed through to UpdateFileDetails.
                if (addDateFlow && docCreationDate.isEmpty()) {
                    binding.dobInput.error = getString(ResourceIds.string.enter_document_date)
                    return
                }
                // The event name depends on the flow: add_date_clicks with type add_date_save,
                // otherwise file_edit_details_save with an empty payload.
                if (addDateFlow) AppUtils.trackEvent(this, "add_date_clicks", JSONObject().apply { put("type", "add_date_save") })
                else AppUtils.trackEvent(this, "file_edit_details_save", JSONObject())
                (argument as FilesStaticDataResponse).documentFilters?.find { it.id == documentType }?.idNew
                // The files observer (EditDetailsCallback case 4) closes the screen once the server took the details.
                myFilesViewModel.viewModelScope.launch { UpdateFileDetails(patientName ?: "", documentType ?: "", docCreationDate, emptyList(), emptyList(), emptyList(), null, null, myFilesViewModel, documentId ?: "").execute() }
            }
            4 -> with (target as ViewAllLabParametersActivity) {
                val item = argument as LabParamsResponse
                AppUtils.trackEvent(this, "my_health_view_all", JSONObject().apply { put("type", "add_vital_data") })
                // The CTA params are rebuilt into a JSONObject from their string form, so that
                // string must be valid JSON or JSONObject throws. If the CTA or its params are
                // null, an empty object is sent, and a missing pageId falls back to "tab_2".
                val params = item.cta?.params?.let { JSONObject(it.toString()) } ?: JSONObject()
                (application as AppBridge).navigateTo(this, item.cta?.pageId ?: "tab_2", params)
            }
            5 -> with (target as SeldaTroActionsActivity) {
                val binding = argument as SeldaTroBinding
                AppUtils.trackEvent(this, "gmail_records_review_click", JSONObject().apply { put("type", "create_profile_banner") })
                // The profile screen opens only while the banner is visible; otherwise the click
                // is just tracked. Its result goes to the activity's activityResultLauncher
                // callback.
                if ((binding.createProfileBanner as TextView).visibility == View.VISIBLE) this.activityResultLauncher.launch(Intent(this, CreateProfileActivity::class.java).apply {
                    putExtra("gmail_records_profile_mapping", true); putExtra("profile_info", profileInfo); putExtra("link_profile", true)
                })
            }
            7 -> with (target as JalleTorWordsUnlockActivity) {
                val binding = argument as JalleTorBinding
                // Both error views are hidden at the start of every attempt, so an error from a
                // previous try does not stay on screen.
                AppUtils.trackEvent(this, "enter_secret_key_unlock", null); binding.errorText.visibility = View.GONE; binding.errorHint.visibility = View.GONE
                // Each of the twelve fields is trimmed and joined with one space. A blank field
                // still adds its separator, so for example an empty word3 leaves two spaces in a
                // row.
                var contextKey = binding.word1.text.trim().toString() + " " + binding.word2.text.trim().toString() + " " + binding.word3.text.trim().toString() + " " + binding.word4.text.trim().toString() + " " + binding.word5.text.trim().toString() + " " + binding.word6.text.trim().toString() + " " + binding.word7.text.trim().toString() + " " + binding.word8.text.trim().toString() + " " + binding.word9.text.trim().toString() + " " + binding.word10.text.trim().toString() + " " + binding.word11.text.trim().toString() + " " + binding.word12.text.trim()
                // ensureInitialized() runs before the config value is read. That value is appended after
                // one more space, so the key ends up as thirteen space-separated parts.
                FirebaseRemoteConfig.getInstance().let { it.ensureInitialized(); contextKey += (" " + it.getString("secret_vault_context_key")) }
                val message = getString(ResourceIds.string.verifying_key)
                // The progress dialog is kept in the activity's helper field, so it can still be
                // reached after this branch returns.
                helper = ProgressDialogFragment().apply { arguments = Bundle().apply { putString("message", message) }; show(supportFragmentManager, "custom_progress_dialog") }
                // Both working files sit in cacheDir: the encrypted one is named from the current
                // time in milliseconds, the decrypted one after it.
                val encryptedFile = File(cacheDir, System.currentTimeMillis().toString())
                val decryptedFile = File(cacheDir, encryptedFile.name + "_decrypted")
                // The key goes into the job inside a Ref.ObjectRef holder, together with both
                // files and the binding. Because the job runs in lifecycleScope, it is cancelled
                // when the activity is destroyed.
                lifecycleScope.launch { JalleTorEncryptJob(this@with, encryptedFile, decryptedFile, kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = contextKey }, binding).execute() }
            }
            9 -> with (target as GratificationCard) {
                val fragment = argument as SelfAssessmentFragment
                // FindingsActivity opens only if conflict or support is present. If details is
                // null, both checks fail and nothing happens. The fragment must be attached,
                // because requireActivity() throws otherwise.
                if (details?.conflict != null || details?.support != null) Intent(fragment.context, FindingsActivity::class.java).apply { putExtra("gratification_card", this@with); fragment.requireActivity().startActivity(this) }
            }
            10 -> with (target as MutableState<Boolean>) {
                val image = argument as MutableState<String>
                // Sets the visibility flag to false and clears the image string; Compose readers
                // of both states then recompose.
                value = false; image.value = ""
            }
            11 -> with (target as FeaturedIconModel) {
                val onClick = argument as (CTA) -> Unit
                val params = LinkedHashMap<String, String>()
                // Each param value is converted with toString into an insertion-ordered map, and
                // null params give an empty map. The new CTA carries only pageId and params, so
                // its other fields take their defaults.
                cta.params?.forEach { params[it.key] = it.value.toString() }
                onClick(CTA(pageId = cta.pageId, params = params))
            }
            14 -> {
                val scope = target as CoroutineScope
                val pagerState = argument as PagerState
                // The scroll runs on the caller's scope, so the animation continues after the
                // click returns. It always targets the page after the current one.
                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            }
            15 -> with (target as EditWelviTixBottomSheet) {
                val welviTixField = argument as com.cysalix.eka.files.model.response.WelviTixField
                AppUtils.trackEvent(requireContext(), "smart_report_clicks", JSONObject().apply { put("type", "confirm") })
                // Only an empty name shows the toast. A null name makes the check false and goes
                // to the else path, which does nothing when label is null.
                if (name?.isEmpty() == true) Toast.makeText(requireActivity(), "${resources.getString(ResourceIds.string.value_empty)}", Toast.LENGTH_LONG).show()
                else label?.let { reportLabel ->
                    val dialog = StaticHelpers.createSheet(childFragmentManager, "getChildFragmentManager(...)"); dialog.backgroundColor = Color.parseColor("#FFFFFF"); dialog.dimAmount = 1.0f; dialog.cornerRadius = 32; dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT"); dataHolder = dialog
                    // The dotted dialog is shown and stored in dataHolder before the request
                    // starts.
                    if (LogConfig.debugLogEnabled) Log.d("log", "making saveWelviTixField api call")
                    // Null name, value or unit become empty strings. For example, a null unit is
                    // sent as "" both in saveRequest and in the call below.
                    val finalName = name ?: ""; val finalValue = value ?: ""; val finalUnit = unit ?: ""
                    // saveRequest keeps the values that were sent, on the sheet.
                    saveRequest = SaveReportFieldRequest(name = finalName, value = finalValue, unit = finalUnit)
                    // The label, the field's vitalId and the three values go to filterDocuments in
                    // this order.
                    myFilesVM.filterDocuments(reportLabel, welviTixField.vitalId, finalName, finalValue, finalUnit)
                }
            }
            17 -> with (target as WelviTixFragment) {
                val field = argument as com.cysalix.eka.files.model.response.WelviTixField?
                Intent(requireContext(), EditWelviTixFieldsActivity::class.java).apply {
                    if (LogConfig.debugLogEnabled) { val message = "${"In onWelviTixFieldClick, viewModel.isPdfFile = "}${viewModel.isPdfFile}${", viewModel.localPdfFile = "}${viewModel.localPdfFile}"; Log.d("log", message) }
                    // The source is chosen in order: a local PDF first, then the asset URLs of the
                    // selected docs (entries with a null URL are skipped), and otherwise
                    // lastDocumentType as fileUploadPath.
                    if (viewModel.isPdfFile) { putExtra("pdfFile", viewModel.localPdfFile) }
                    else if (viewModel.selectedDocIds != null) { val paths = ArrayList<String>(); viewModel.selectedDocIds?.forEach { it.assetUrl?.let { url -> paths.add(url) } }; if (LogConfig.debugLogEnabled) { val message = "${"In onWelviTixFieldClick, files = "}${paths}"; Log.d("log", message) }; putExtra("filesToView", paths) } else { putExtra("fileUploadPath", viewModel.lastDocumentType) }
                    // The doc_id extra is filled from lastSearchQuery.
                    putExtra("doc_id", viewModel.lastSearchQuery)
                    // A null field means "review unverified fields". The null is still put as the
                    // welviTixField extra.
                    if (field == null) { putExtra("reviewUnverifiedFields", true) }
                    putExtra("welviTixField", field)
                    putExtra("welviTix", viewModel.welviTixData)
                    // The fragment's activityResultLauncher receives the edit screen's result.
                    this@with.activityResultLauncher.launch(this)
                }
            }
            16 -> with (target as ChooseFileUploadOptionsBottomSheet) {
                val supportedMimeTypes = argument as Array<String>
                // Records add_files_type with type upload_pdf before the picker opens.
                AppUtils.trackEvent(requireContext(), "add_files_type", CallHelpers.createJsonObject("type", "upload_pdf"))
                // The document picker accepts every supported type. A failed
                // launch, such as no app handling ACTION_OPEN_DOCUMENT, is caught and only logged
                // when debug logging is on.
                try { documentLauncher.launch(supportedMimeTypes) } catch (exception: Exception) { if (LogConfig.debugLogEnabled) Log.e("log", "Exception in file chooser = ", exception) }
            }
            18 -> with (target as CTA) {
                val activity = argument as SaResultActivity
                // The CTA title is the event type. JSONObject.put with a null value removes the
                // key, so a null title leaves type out. A null pageId falls back to "tab_2".
                AppUtils.trackEvent(activity, "sa_thank_you_click", JSONObject().apply { put("type", this@with.title) })
                (activity.application as AppBridge).navigateTo(activity, pageId ?: "tab_2", JSONObject().apply { params?.forEach { put(it.key, it.value) } })
            }
            19 -> {
                // The CTA may be null here; then navigation goes to "tab_2" with empty params.
                val cta = target as CTA?
                val activity = argument as SelfAssessmentActivity
                (activity.application as AppBridge).navigateTo(activity, cta?.pageId ?: "tab_2", JSONObject().apply { cta?.params?.forEach { put(it.key, it.value) } })
                // The assessment screen is finished after navigation starts, so back does not
                // return to it.
                activity.finish()
            }
            20 -> with (target as CowinAppointmentConfirmationActivity) {
                val xTokenHeader = argument as String
                // Tracks the view_slip click, shows the dotted dialog, then asks for the slip
                // download. A null appointmentId is sent as "".
                AppUtils.trackEvent(this, "cowin_thank_you_click", JSONObject().apply { put("type", "view_slip") })
                showDottedDialog()
                cowinViewModel.downloadAppointmentSlip(beneficiaryId, appointmentId ?: "", xTokenHeader)
            }
            21 -> with (target as CowinBeneficiariesVer2Activity) {
                val appliedBinding = argument as CowinBeneficiariesBinding
                AppUtils.trackEvent(this, "cowin_landing_save_offline", JSONObject().apply { put("type", "save_offline_cta") })
                (application as AppBridge).setValue("certs_saved_offline", true)
                // The saved-offline flag is stored both in the app value store and on the
                // activity, then the current beneficiaries list is saved.
                this.certsSavedOffline = true; cowinViewModel.saveBeneficiaries(beneficiaries)
                // The animation view starts fully transparent but visible, so the fade-in below
                // can reveal it.
                appliedBinding.lottieViewSaveOffline.apply { alpha = 0f; visibility = View.VISIBLE; setAnimation(AppResources.save_offline) }
                // The scroll content fades from 1 to 0 over 650 ms while the save-offline view
                // fades from 0 to 1 over 250 ms.
                val scrollAnimator = ObjectAnimator.ofFloat(binding.nestedScrollView, View.ALPHA, 1.0f, 0.0f).apply { duration = 650L }; val saveOfflineAnimator = ObjectAnimator.ofFloat(binding.lottieViewSaveOffline, View.ALPHA, 0.0f, 1.0f).apply { duration = 250L }
                // Both animators start together, so the set lasts 650 ms, the longer of the two.
                // LandingAnimationListener with code 3 receives the set's events.
                AnimatorSet().also { it.playTogether(scrollAnimator, saveOfflineAnimator); it.addListener(LandingAnimationListener(this, 3)); it.start() }
            }
            23 -> with (target as TransferBenefMobNumActivity) {
                val transferBinding = argument as ActivityTransferBeneficiaryMobileNumberBinding
                // The dotted dialog is kept in helper while the OTP request runs.
                helper = DottedDialogFragment().apply { backgroundColor = Color.parseColor("#FFFFFF"); dimAmount = 1.0f; cornerRadius = 32; show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
                // A missing token becomes "" through the default and the null fallback. A stored
                // value that is not a String would fail the cast.
                val authToken = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
                // selectedPosition must be a valid index into transferBeneficiaries, or this
                // throws IndexOutOfBoundsException.
                cowinViewModel.generateTransferOtp(authToken, transferBeneficiaries[selectedPosition].referenceId, transferBinding.etMobile.text.toString(), null)
            }
            // Removes one element equal to the item if present; if no element matches, the list is
            // unchanged.
            25 -> { val viewModel = target as ScheduleViewModel; viewModel.listItems.remove(argument as ListItem) }
            // The adapter's tag must be a BeneficiaryListener. The click is tracked, then the
            // beneficiary is passed on with true.
            26 -> with (target as CowinMembersAdapter) { AppUtils.trackEvent(context, "certificate_clicked", JSONObject().apply { put("type", "on_button") }); (tag as BeneficiaryListener).onCertificateAction(argument as VaccineBeneficiary, true) }
            // Hands the CTA to handleCta along with an OwnerActionLambda built on this fragment
            // with code 1.
            27 -> with (target as AssessmentBaseFragment) { handleCta(argument as CTA, OwnerActionLambda(this, 1)) }
            // Records the CTA title and the fragment's wfId before passing the CTA to handleCta2.
            28 -> with (target as CTA) { val fragment = argument as SaThankYouFragment; AppUtils.trackEvent(fragment.requireContext(), "sa_thank_you_click", JSONObject().apply { put("type", this@with.title); put("wflow_id", fragment.wfId) }); fragment.handleCta2(this) }
            else -> { val onClick = target as (Option) -> Unit; val suggestion = argument as AutoSuggestResponse; onClick(Option(suggestion.id, suggestion.commonName)) }
        }
    }
}
