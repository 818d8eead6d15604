// Parts that R8 merged into ClickActionListener and that nothing in the app calls, moved here unchanged; out of the build (README)
// (click kinds 0, 4, 5, 12 and 16, which no caller constructs).
package app.abha.ui2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.engagement.assessment.ui.activity.EkaChatBotActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import com.cysalix.eka.files.ui.activity.PDFViewActivity
import com.cysalix.eka.files.ui.activity.sharePdfFile
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import com.cysalix.eka.widgets.view.ShareBannerModel
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.data.remote.model.request.AadhaarKycResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendOtpReq
import eka.care.uhi.data.remote.model.request.AbhaKycGenerateOtpReq
import eka.care.uhi.data.remote.model.request.AbhaKycResendOtpReq
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.ResendLoginOtpReq
import app.analytics.AppUtils
import app.binding.OtpScreenBinding
import app.binding.ScreenBinding
import app.callbacks.StaticHelpers
import app.cowin.ui.CowinThankYouBottomSheet
import app.common.SeldaTroBinding
import app.core.helpers.ObjectHolder
import app.lambdas.AadhaarCheckBinding
import com.cysalix.eka.R.color as ColorRes
import app.res.strings.SecurePreferences
import app.resources3.StringResources
import app.drarevo.FileOpsMenuBottomSheet
import app.ui.binding.AbhaDetailsBinding
import app.ui.binding.ActivityTrendBinding
import app.ui.binding.CowinUserInfoBinding
import app.ui.binding.EnterFileDetailsBinding
import app.ui.binding.EventBuilder
import app.ui.binding.ResultBinding
import app.vitals.HomeCardModel
import dialogs.DottedDialogFragment
import events.ActionEvent
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat
import bindings.InviteDoctorBinding
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.File

/**
 * Handles a view click by the kind in clickType, casting target and payload to the types that kind
 * expects. A mismatched pair throws ClassCastException on click, and a clickType other than 0, 4,
 * 5, 12 or 16 does nothing.
 */
class ClickActionListenerUncalled(val clickType: Int, val target: Any, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
        // Kind 0 puts the ABHA details screen into edit mode: it logs the edit click, hides the
        // title and secondary button, shows the primary button and makes three inputs editable
        // with primary text color and colorPrimary tint. Nothing in this branch sets them back to
        // read-only.
        0 -> {
            val fragment = target as AbhaDetailsFragment
            val binding = payload as ScreenBinding
            StaticHelpers.startJsonAction(fragment.requireContext(), "type", "edit_profile_details", "abha_details_clicks")
            binding.titleText.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.visibility = View.VISIBLE
            // thirdInput, secondInput and hintText each get the same enable, text color and tint
            // steps, so all three end up styled alike.
            binding.thirdInput.apply {
                this.isEnabled = true
                setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.text_primary))
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        fragment.requireContext(), ColorRes.colorPrimary
                    )
            }
            binding.secondInput.apply {
                this.isEnabled = true
                setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.text_primary))
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        fragment.requireContext(), ColorRes.colorPrimary
                    )
            }
            binding.hintText.apply {
                this.isEnabled = true
                setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.text_primary))
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        fragment.requireContext(), ColorRes.colorPrimary
                    )
            }
        }
        // Kind 4 resends the Aadhaar mobile OTP. It clears the OTP entered so far, restarts the
        // fragment's resend timer with 45000 and records a resend_aadhaar_mobile_otp event. It
        // then sends exactly one resend request for the fragment's transactionId.
        4 -> {
            val builder = target as EventBuilder
            val fragment = payload as AadhaarOtpFragment
            // setOTP("") empties the code field on productCode before any new code arrives.
            builder.productCode.setOTP("")
            fragment.startResendTimer(45000L)
            val context = fragment.requireContext()
            AppUtils.trackEvent(context,
                "aadhaar_mobile_otp_clicks", StaticHelpers.newJsonObject(context, "requireContext(...)", "type", "resend_aadhaar_mobile_otp"))
            // The flow flags are checked in order, so when aadhaarOnboardingFlow and kycFlow are
            // both true the onboarding resend wins. With neither set, the plain Aadhaar mobile
            // resend is sent.
            if (fragment.aadhaarOnboardingFlow) {
                fragment.viewModel.getOnboardingResendMobileOtp(
                    AadhaarOnboardingResendMobileOtpReq(fragment.transactionId)
                )
            } else if (fragment.kycFlow) {
                fragment.viewModel.aadhaarKycResendMobileOtp(
                    AadhaarKycResendMobileOtpReq(fragment.transactionId)
                )
            } else {
                fragment.viewModel.resendAadhaarMobileOtp(AadhaarResendMobileOtpReq(fragment.transactionId))
            }
        }
        // Kind 5 does the same for the Aadhaar OTP itself on AadhaarOtpFragment2. It clears the
        // OTP view, shows the timer and logs a resend_aadhaar_otp click. It then chooses the
        // request in the same onboarding, then KYC, then plain order, here checking
        // aadhaarKycFlow.
        5 -> {
            val binding = target as CowinUserInfoBinding
            val fragment = payload as AadhaarOtpFragment2
            binding.alphaAnim.setOTP("")
            fragment.showTimer()
            StaticHelpers.startJsonAction(fragment.requireContext(), "type", "resend_aadhaar_otp", "aadhaar_otp_clicks")
            if (fragment.aadhaarOnboardingFlow) {
                fragment.viewModel.getOnboardingResendOtp(
                    AadhaarOnboardingResendOtpReq(fragment.transactionId)
                )
            } else if (fragment.aadhaarKycFlow) {
                fragment.viewModel.aadhaarKycResendOtp(AadhaarKycResendOtpReq(fragment.transactionId))
            } else {
                fragment.viewModel.resendAadhaarOtp(AadhaarResendOtpReq(fragment.transactionId))
            }
        }
        // Kind 12 is a select-all toggle for the pending consent's healthcare providers: one click
        // flips the checkbox and sets every provider's isSelected to the new checked state.
        12 -> {
            val binding = target as ResultBinding
            val fragment = payload as PendingConsentDetailsFragment
            with(binding.checkbox) {
                // Toggle the checked state
                isChecked = !isChecked

                // With healthcareProviders null the loop is skipped, and submitList receives null
                // in either branch.
                if (isChecked) {
                    // Mark every healthcare provider as selected
                    fragment.healthcareProviders?.forEach {
                        it.isSelected = true
                    }

                    // Submit the providers to the adapter
                    fragment.adapterHealthcare.submitList(fragment.healthcareProviders)
                    // The flags were changed on the same provider objects the list already holds,
                    // so notifyDataSetChanged asks the adapter to rebind every row with its new
                    // state.
                    fragment.adapterHealthcare.notifyDataSetChanged()
                } else {
                    // Clear the selection on every healthcare provider
                    fragment.healthcareProviders?.forEach { it.isSelected = false }

                    // Submit the updated list to the adapter
                    fragment.adapterHealthcare.submitList(fragment.healthcareProviders)
                    fragment.adapterHealthcare.notifyDataSetChanged() // Notify the adapter to refresh UI
                }
            }
        }
        // Kind 16 starts the trend PDF work from ViewTrendActivity. With a null ekaId the click
        // does nothing at all, not even hiding the insight pill.
        16 -> {
            val activity = target as ViewTrendActivity
            val binding = payload as ActivityTrendBinding
            activity.ekaId?.let { id ->
                binding.insightPill.visibility = View.GONE

                val fm = activity.supportFragmentManager
                val dialog = DottedDialogFragment()
                // A white dialog with full dim and corner radius 32 is shown under the tag
                // DOTTED_DIALOG_FRAGMENT and kept in the activity's loadingDialog.
                dialog.backgroundColor = Color.parseColor("#FFFFFF")
                dialog.dimAmount = 1f
                dialog.cornerRadius = 32
                dialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                activity.loadingDialog = dialog

                // When shouldLoadData is false the dialog stays shown but no request is started
                // here.
                if (activity.shouldLoadData) {
                    activity.trendsVIewModel.sharePdf(
                        id,
                        SecurePreferences.getPreferences(activity).value ?: ""
                    )
                    // loadPdf follows sharePdf with the same ekaId and the same stored preference
                    // value. An empty string is passed when that value is null.
                    activity.trendsVIewModel.loadPdf(
                        activity.ekaId ?: "",
                        SecurePreferences.getPreferences(activity).value ?: ""
                    )
                }
            }
        }
        }
    }
}
