/*
 * Dispatches a numbered UI action to an activity, fragment, sheet, adapter or view model passed in
 * as an untyped target. invoke casts the target to the type its actionId expects and runs that
 * screen's handler inline, so one function object can stand in for many click or callback lambdas.
 * Several branches log an analytics event through AppUtils and then navigate through the
 * application's AppBridge, show or dismiss a dialog, or launch work in a view model's scope. No
 * state is kept between calls: each invoke works only on the target and actionId fixed at
 * construction, and ids 4 and 6 build a factory instead of acting.
 */
package app.jalletor

import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.QuestionOptionsDialog
import app.assessment.ui2.SaErrorFragment
import app.assessment.ui2.UserInfoFragment
import app.assessment.ui2.UserSelectionFragment
import app.base.StringResources
import app.obvolio.ui.SelfAssessmentFragment
import app.certificate.CacheViewModelFactory
import app.certificate.CowinViewModel
import app.certificate.addBeneficiaryCoroutine
import app.consent.ui.CowinListAdapter
import com.cysalix.eka.R.string as FileStrings
import app.dralevio.GmailSyncedAccountsFragment
import app.dralevio.GmailUnlinkStatusFragment
import app.dralevio.SelectGmailAccountSheet
import app.locker.ui.ConfirmSavePrivateKeyBottomSheet
import app.resources6.AppointmentStore
import app.drarevo.RemoteFileFragment
import app.drarevo.WelviTixGeneralInfoSheet
import app.ui3.NoInternetFragment
import app.ui3.ProgressDialogFragment
import app.words.WordList
import cowin.actions.BeneficiaryListener
import cowin.ui.CowinBeneficiaryFragment
import cowin.ui.CreateProfileFragment
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.AppBridge
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.request.AddBeneficiaryData
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinUserInfoActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

// Runs one of several UI actions on the given target, selected by actionId.
class ActionRunner(val target: Any?, val actionId: Int) : () -> Any? {

    /**
     * Returns what the chosen branch yields: Unit for most UI actions, a factory for 4 and 6 and
     * the target itself for 9. Any actionId not listed falls to the
     * else branch, and a target of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? {
        // Ids 1, 8, 11, 22, 23 and 25 to 27 are absent from this when, so they reach the else
        // branch along with every other unlisted value, and there the target must be a
        // CowinViewModel.
        return when (actionId) {
            0 -> with(target as JalleTorLostKeyActivity) {
                AppUtils.trackEvent(this, "lost_secret_key_page_clicks",
                    JSONObject().put("type", "create_new_secret_locker"))
                // Twelve random words make up the new secret key
                val secureRandom = SecureRandom().asKotlinRandom()
                // Each word is drawn independently with replacement, so the same word can occur
                // more than once in a key. WordList.WORDS is read as List<*> and each pick is cast
                // to String, so a non-string element would throw here.
                val keyWords = List(12) { (WordList.WORDS as List<*>).random(secureRandom) as String }
                    .shuffled(secureRandom)
                val message = getString(FileStrings.gen_key_progress_txt)
                val progressDialog = ProgressDialogFragment()
                val bundle = Bundle()
                bundle.putString("message", message)
                progressDialog.arguments = bundle
                // The dialog is shown before the delayed callback is posted, so it stays visible
                // during the wait, and it is handed to onSecretKeyGenerated along with the words.
                progressDialog.show(supportFragmentManager, "custom_progress_dialog")
                // Posting to the main looper runs the callback on the UI thread 1500 ms after this
                // point rather than inline.
                Handler(Looper.getMainLooper()).postDelayed(
                    { onSecretKeyGenerated(keyWords, progressDialog) },
                    1500L
                )
                // The explicit Unit makes the branch yield Unit instead of the Boolean returned by
                // postDelayed.
                Unit
            }

            // retry press
            2 -> with(target as NoInternetFragment) {
                // Copying the listener into a local lets the null check smart-cast it; with no
                // listener the press is neither tracked nor retried.
                val retryListener = listener
                if (retryListener != null) {
                    AppUtils.trackEvent(requireContext(), "retry_no_internet", null)
                    retryListener.retry()
                }
            }

            3 -> with(target as SelfAssessmentFragment) {
                (requireActivity().application as AppBridge).navigateTo(requireActivity(),
                    "eka_pass",
                    JSONObject().put("source", "sa_result")
                        .put("name", "sa_result"))
                // Unit fixes the branch result regardless of what navigateTo returns.
                Unit
            }

            // The fragment's context is passed here, while id 6 passes the activity itself as the
            // context.
            4 -> CacheViewModelFactory((target as RemoteFileFragment).requireContext(), 1)

            5 -> (target as WelviTixGeneralInfoSheet).dismiss()

            6 -> CacheViewModelFactory(target as SaSummaryActivity, 2)

            7 -> with(target as GmailUnlinkStatusFragment) {
                AppUtils.trackEvent(requireActivity(), "gsync_page_click_synced",
                    JSONObject().put("type", "continue_post_unlink"))
                (requireActivity().application as AppBridge).navigateTo(requireActivity(),
                    "records", null)
                Unit
            }

            // Returns the target unchanged, with no cast and no side effect.
            9 -> target

            10 -> with(target as ConfirmSavePrivateKeyBottomSheet) {
                AppUtils.trackEvent(requireActivity(), "bottomsheet_private_key_save_clicks",
                    JSONObject().put("type", "create_locker"))
                val filesViewModel = myFilesVM
                // createJalleTor runs in the view model's coroutine scope, so the progress dialog
                // below is built and shown at once without waiting for it.
                filesViewModel.viewModelScope.launch { filesViewModel.createJalleTor() }
                val message = getString(FileStrings.creating_locker_dialog_text)
                val progressDialog = ProgressDialogFragment()
                val bundle = Bundle()
                bundle.putString("message", message)
                progressDialog.arguments = bundle
                // The sheet keeps a handle to the dialog in its analytics property before the
                // dialog is shown.
                analytics = progressDialog
                progressDialog.show(requireActivity().supportFragmentManager, "custom_progress_dialog")
            }

            12 -> with(target as CowinAppointmentConfirmationActivity) {
                AppUtils.trackEvent(this, "cowin_thank_you_click",
                    JSONObject().put("type", "home"))
                (application as AppBridge).navigateTo(this, "tab_2", null)
                // After navigating to the "tab_2" destination, finish removes the confirmation
                // screen from the back stack.
                finish()
            }

            13 -> with(target as CowinUserInfoActivity) {
                AppUtils.trackEvent(this, "register_vaccination_page_clicks",
                    JSONObject().put("type", "Continue"))
                // Every check below runs, so all missing fields get their error text in one pass
                // instead of stopping at the first.
                var hasErrors = false
                if ((binding.startOpacity as TextInputEditText).text.isNullOrBlank()) {
                    val msg = getString(StringResources.your_full_name)
                    val layout = binding.endOpacity as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                if (dateOfBirth.isNullOrBlank()) {
                    val msg = getString(StringResources.date_of_birth)
                    val layout = binding.skewMatrix3 as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                if (selectedDayOfMonth == null) {
                    val msg = getString(StringResources.gender)
                    val layout = binding.skewValues as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                if (selectedMonthValue == null) {
                    val msg = getString(StringResources.select_id)
                    val layout = binding.skew as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                // The binding.position check is outside the hasErrors chain. When it is blank,
                // only the scale layout gets an error, added to any set above. When it is filled,
                // the request is sent only if no earlier check failed. Example: a blank name and a
                // blank position mark both endOpacity and scale, and nothing is sent.
                if (!(binding.position as TextInputEditText).text.isNullOrBlank()) {
                    if (!hasErrors) {
                        val fullName = (binding.startOpacity as TextInputEditText).text.toString()
                        if (fullName.isNotEmpty()) {
                            (binding.endOpacity as TextInputLayout).error = null
                            (binding.skewValues as TextInputLayout).error = null
                            (binding.skewMatrix3 as TextInputLayout).error = null
                            (binding.skew as TextInputLayout).error = null
                            (binding.scale as TextInputLayout).error = null
                            (binding.skewMatrix1 as EkaButtonMedium).showLoading()
                            // Reached only when every check passed, so all five layout errors are
                            // cleared before the button switches to its loading state.
                            val year = selectedYear.toString()
                            // These !! cannot throw here, because a null value would have set
                            // hasErrors above and skipped this block.
                            val day = selectedDayOfMonth!!
                            val month = selectedMonthValue!!
                            val aadhaar = (binding.position as TextInputEditText).text.toString()
                            val request = AddBeneficiaryData(fullName, year, day, month, aadhaar)
                            val viewModel = cowinViewModel
                            val token = authToken!!
                            // The add-beneficiary call runs in the view model's scope, and its
                            // outcome is handled outside this method.
                            viewModel.viewModelScope.launch { addBeneficiaryCoroutine(viewModel, token, request) }
                        }
                    }
                } else {
                    val msg = getString(StringResources.id_number)
                    val layout = binding.scale as TextInputLayout
                    layout.error = msg
                }
            }

            // let with an explicit Unit keeps the branch result fixed regardless of what
            // navigateTo returns.
            14 -> (target as OwnYourCertificateActivity).let { activity ->
                (activity.application as AppBridge).navigateTo(activity, "vax_members", null)
                Unit
            }

            15 -> with(target as TransferBenefOTPVerifyActivity) {
                AppUtils.trackEvent(this, "cowin_clicks",
                    JSONObject().put("type", "transfer_success_continue"))
                // The beneficiaries screen is started on top without finishing this activity,
                // unlike id 16, which finishes after navigating.
                val intent = Intent(this, CowinBeneficiariesVer2Activity::class.java)
                startActivity(intent)
            }

            16 -> with(target as TransferCertOwnershipActivity) {
                (application as AppBridge).navigateTo(this, "vax_members", null)
                finish()
            }

            // The adapter's listener must be a BeneficiaryListener; any other type throws
            // ClassCastException.
            17 -> {
                ((target as CowinListAdapter).listener as BeneficiaryListener).openBeneficiariesList()
                Unit
            }

            18 -> {
                with(target as AutoSuggestMultiFragment) {
                    // Each selection becomes an AnswerMultiGroup of its id, a null middle value
                    // and its label, in the order of selections; no selections gives an empty
                    // list.
                    val answerSelected = ArrayList<AnswerMultiGroup>()
                    for (selection in selections) {
                        answerSelected.add(AnswerMultiGroup(selection.id, null, selection.label))
                    }

                    // If no callback is set, the answers are dropped, but the fragment is still
                    // dismissed.
                    callback?.invoke(answerSelected)
                    dismiss()
                }
            }

            // dismissAllowingStateLoss also works after the host has saved its state, where a
            // plain dismiss would throw.
            19 -> (target as QuestionOptionsDialog).dismissAllowingStateLoss()

            // The error screen closes through the hosting activity's back handling rather than
            // dismissing itself.
            20 -> (target as SaErrorFragment).requireActivity().onBackPressed()

            21 -> with(target as UserInfoFragment) {
                // Like id 13, the name and date checks each mark their own field and set
                // hasErrors, so both errors can show at once.
                var hasErrors = false
                if ((binding.nameEditText as TextInputEditText).text.isNullOrBlank()) {
                    val msg = getString(StringResources.your_full_name)
                    val layout = binding.nameInputLayout as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                if (dateOfBirth.isNullOrBlank()) {
                    val msg = getString(StringResources.date_of_birth)
                    // When the date is missing, the date field is also enabled and made focusable
                    // again so it can be filled in.
                    val layout = binding.dobInput as TextInputLayout
                    layout.error = msg
                    (binding.dobEditText as TextInputEditText).isEnabled = true
                    (binding.dobEditText as TextInputEditText).isFocusable = true
                    hasErrors = true
                }
                // Gender is checked apart from hasErrors: a blank gender sets only the gender
                // error, and startSession runs only when gender is filled, the earlier checks
                // passed and a listener is set.
                if (!gender.isNullOrBlank()) {
                    if (!hasErrors) {
                        val listener = this.listener
                        if (listener != null) {
                            listener.startSession(
                                (binding.nameEditText as TextInputEditText).text.toString(),
                                dateOfBirth,
                                gender,
                                workflowId,
                                true
                            )
                        }
                    }
                } else {
                    val msg = getString(StringResources.gender)
                    val genderError = binding.genderInput as TextInputLayout
                    genderError.error = msg
                }
            }

            24 -> {
                // The nullable cast lets a null target skip the sheet, but a non-null target of
                // another type still throws ClassCastException.
                val activity = target as FragmentActivity?
                if (activity != null) {
                    val sheet = WelviTixGeneralInfoSheet()
                    // sheet.tag is read before the sheet is added, so it is null and the sheet is
                    // shown without a tag.
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
                Unit
            }

            28 -> (target as ASRDataCollectionActivity).let {
                // The toast is shown with the activity as context just before finish closes the
                // screen.
                Toast.makeText(it, "Audio Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
                it.finish()
            }

            else -> {
                (target as CowinViewModel).mutableDeleted.value = true
                // The explicit Unit fixes the else branch's result after mutableDeleted is set to
                // true on the view model.
                Unit
            }
        }
    }
}
