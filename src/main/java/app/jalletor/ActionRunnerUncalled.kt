// Parts that R8 merged into ActionRunner and that nothing in the app calls, moved here unchanged; out of the build (README).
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
import app.consent.ui.CowinListAdapter
import app.database.DatabaseConfig
import app.database.DatabaseHelper
import com.cysalix.eka.R.string as FileStrings
import app.dralevio.GmailSyncedAccountsFragment
import app.dralevio.GmailUnlinkStatusFragment
import app.dralevio.SelectGmailAccountSheet
import app.locker.ui.ConfirmSavePrivateKeyBottomSheet
import app.paging.Paginator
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
import com.highsoft.highcharts.core.m_2
import app.base.AppBridge
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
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

/**
 * Runs one action chosen by actionId, casting target to the type that action needs; a wrong target
 * type throws ClassCastException, and an id with no branch returns Unit.
 */
class ActionRunnerUncalled(val target: Any?, val actionId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (actionId) {
            // Logs the FAQ tap, then opens the web_view route with a url param; the application
            // must be an AppBridge or the cast throws.
            1 -> with(target as JalleTorWelcomeActivity) {
                AppUtils.trackEvent(this, "secret_locker_intro_page_clicks",
                    JSONObject().put("type", "faq"))
                (application as AppBridge).navigateTo(this, "web_view",
                    JSONObject().put("url", "https://www.health-app.example/secret-locker"))
                // Gives Unit as the branch result whatever navigateTo returns.
                Unit
            }

            8 -> with(target as SelectGmailAccountSheet) {
                AppUtils.trackEvent(requireContext(), "select_gmail_account_bottom_sheet",
                    JSONObject().put("type", "add_another_gmail"))
                // listener is read once into a local so the null check and the cast see the same
                // value.
                val accountListener = listener
                // A listener that is not a GmailSyncedAccountsFragment hosted by
                // SyncRecordsFromGmailActivity makes a cast throw.
                if (accountListener != null) {
                    ((accountListener as GmailSyncedAccountsFragment).requireActivity()
                        as SyncRecordsFromGmailActivity).addAnotherGmailAccount()
                }
                // The sheet is dismissed whether or not a listener was set.
                dismiss()
            }

            11 -> with(target as CowinAppointmentBookingActivity) {
                // A reschedule intent re-registers the existing appointment; any other action
                // books the chosen slot for the stored beneficiaries.
                if (intent.action == "action_reschedule") {
                    val token = authToken
                    // Without an auth token nothing is sent; a missing appointment id, session id
                    // or slot goes as an empty string.
                    if (token != null) {
                        cowinViewModel.registerBeneficiary(
                            token,
                            intent.getStringExtra("cowinAppointmentId") ?: "",
                            appointmentModel?.session_id ?: "",
                            selectedSlot ?: "")
                    }
                } else {
                    // Collects the beneficiaryRefId of each booked slot, skipping nulls: three
                    // members with one null id give a list of two.
                    val bookedSlots = ArrayList<String>()
                    for (beneficiaryGroupMember in AppointmentStore.bookedSlots) {
                        val beneficiaryRefId = beneficiaryGroupMember.beneficiaryRefId
                        if (beneficiaryRefId != null) {
                            bookedSlots.add(beneficiaryRefId)
                        }
                    }
                    val token = authToken
                    // As in the reschedule path, no token means no request.
                    if (token != null) {
                        cowinViewModel.addBeneficiaryDetails(token,
                            dose, selectedSlot ?: "", appointmentModel?.session_id ?: "", bookedSlots)
                    }
                }
            }

            22 -> {
                with(target as UserSelectionFragment) {
                    val option = selectedOption
                    if (option != null) {
                        // An option with id "0" means none; any other id clears the selection. No
                        // selected option, or no listener, does nothing.
                        if (option.id == "0") {
                            assessmentListener?.onNoneSelected()
                        } else {
                            assessmentListener?.onClearSelection(null)
                        }
                    }
                }
                Unit
            }

            // Whatever source.next() returns is what invoke returns.
            23 -> (target as Paginator).source.next()

            26 -> (target as CowinBeneficiaryFragment).let { fragment ->
                val beneficiary = fragment.selectedBeneficiary
                // Only a selected beneficiary updates the profile, using its name.
                if (beneficiary != null) {
                    fragment.viewModel.updateProfile(beneficiary.name)
                }
                Unit
            }

            // Validates the profile form: each empty field puts an error on its own layout, and
            // every check runs so all errors show at once.
            27 -> with(target as CreateProfileFragment) {
                var hasErrors = false
                if ((binding.fadeAnim as TextInputEditText).text.isNullOrBlank()) {
                    val msg = getString(StringResources.your_full_name)
                    val layout = binding.alphaAnim as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                if (selectedDate.isNullOrBlank()) {
                    val msg = getString(StringResources.date_of_birth)
                    val layout = binding.extra as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                // A null selectedName is reported with the gender message.
                if (selectedName == null) {
                    val msg = getString(StringResources.gender)
                    val layout = binding.matrixValues as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                if (selectedMonth == null) {
                    val msg = getString(StringResources.select_id)
                    val layout = binding.skew as TextInputLayout
                    layout.error = msg
                    hasErrors = true
                }
                // The id field is checked last: when it has text the request goes out only if no
                // earlier check failed; when blank, only its own error is set.
                if (!(binding.position as TextInputEditText).text.isNullOrBlank()) {
                    // With errors present nothing is sent and the messages already shown stay;
                    // they are cleared only on the sending path below.
                    if (!hasErrors) {
                        if ((binding.fadeAnim as TextInputEditText).text.toString().isNotEmpty()) {
                            (binding.alphaAnim as TextInputLayout).error = null
                            (binding.matrixValues as TextInputLayout).error = null
                            (binding.extra as TextInputLayout).error = null
                            (binding.skew as TextInputLayout).error = null
                            (binding.scaleAnim as TextInputLayout).error = null
                            (binding.secondary as EkaButtonMedium).showLoading()
                            val name = (binding.fadeAnim as TextInputEditText).text.toString()
                            val year = selectedYear.toString()
                            // A missing day goes as 0.
                            val day = selectedDay ?: 0
                            // A null month would already have set hasErrors, so the assertion
                            // holds on this path.
                            val month = selectedMonth!!
                            val aadhaar = (binding.position as TextInputEditText).text.toString()
                            val request = AddBeneficiaryData(name, year, day, month, aadhaar)
                            val viewModel = cowinViewModel
                            // cowinToken is not checked before this point, so it must be set
                            // before the form is submitted.
                            val token = cowinToken!!
                            // The call runs in viewModelScope, so it is cancelled when the view
                            // model is cleared rather than when the fragment's view goes away.
                            viewModel.viewModelScope.launch { viewModel.addBeneficiariesResponse(token, request) }
                        }
                    }
                } else {
                    // A blank id skips the loading state and the request altogether.
                    val msg = getString(StringResources.id_number)
                    val layout = binding.scaleAnim as TextInputLayout
                    layout.error = msg
                }
            }

            else -> Unit
        }
    }
}
