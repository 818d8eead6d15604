/*
 * Handles clicks for many screens through a single listener that switches on an integer clickType.
 * target and payload are untyped, and each branch casts them to the pair of types it expects, so
 * the caller must build the listener with objects that match the chosen type or the click throws
 * ClassCastException. The branches cover OTP resends, confirmation dialogs that close a screen,
 * loading dialogs shown before a fetch, Gmail-record selection toggling, analytics plus navigation
 * through AppBridge using CTA params, and plain-text sharing. The listener keeps no state beyond
 * its three constructor values, and any clickType without its own branch falls into the final
 * else.
 */
package app.abha.ui2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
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
import org.json.JSONObject
import java.io.File

/**
 * Which argument holds the fragment or activity depends on the branch. Type 1 puts the fragment in
 * target and the binding in payload, while types 2 and 9 reverse that order, so check the matching
 * branch before adding a caller.
 */
class ClickActionListener(val clickType: Int, val target: Any, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
        // Logs the checkbox click, then copies the consent checkbox state onto the submit button,
        // so submitting is possible only while consent is ticked.
        1 -> {
            val fragment = target as AbhaMobileNumberFragment
            val binding = payload as InviteDoctorBinding
            StaticHelpers.startJsonAction(fragment.requireContext(), "type", "checkbox", "phr_form_clicks")
            val isChecked = binding.consentCheckBox.isChecked
            binding.submitButton.setEnable(isChecked)
        }
        2 -> {
            val binding = target as AbhaDetailsBinding
            val fragment = payload as AbhaMobileOtpFragment
            (binding.viewCardText as SixDigitOtpTextView).setOTP("")
            fragment.startResendTimer()
            // Mobile onboarding uses the ABHA login OTP request with autoLink set. Every other
            // flow uses the session-based login OTP calls below.
            if (fragment.isMobileOnboardingFlow) {
                fragment.viewModel.generateAbhaLoginOtp(
                    ABHALoginGenerateOtpReq(
                        fragment.mobileNum,
                        true,
                        linkedMapOf(),
                        autoLink = true
                    )
                )
            } else {
                AppUtils.trackPageView(fragment.requireContext(), "create_health_id_otp", null)
                // A non-empty sessionId means an OTP was already issued, so that session is
                // resent. Without one, a fresh "MOBILE_OTP" request is built from the mobile
                // number.
                val request = if (!fragment.sessionId.isNullOrEmpty()) {
                    ResendLoginOtpReq(
                        fragment.sessionId,
                        fragment.apiIntent,
                        fragment.apiScreen
                    )
                } else {
                    GenerateLoginOtpReq(
                        fragment.mobileNum,
                        "MOBILE_OTP",
                        fragment.apiIntent,
                        fragment.apiScreen,
                        true
                    )
                }
                // The if expression yields whichever of the two request types was built, so this
                // type check routes it to the matching view-model call. The else side can only
                // hold a ResendLoginOtpReq.
                if (request is GenerateLoginOtpReq) {
                    fragment.viewModel.generateLoginOtp(request)
                } else {
                    fragment.viewModel.resendLoginOtp(request as ResendLoginOtpReq)
                }
            }
        }
        3 -> {
            val fragment = payload as AbhaMobileOtpFragment
            (target as AlertDialog).dismiss()
            fragment.requireActivity().finish()
        }
        6 -> {
            val holder = target as ObjectHolder
            val fragment = payload as AadharOtpFragment
            (holder.senary as SixDigitOtpTextView).setOTP("")
            fragment.showTimer2(60000L)
            // A null or empty transactionId both mean no KYC OTP exists yet, so one is generated
            // from the ABHA number. Otherwise the existing transaction is resent.
            if(fragment.transactionId.isNullOrEmpty())
                fragment.viewModel.generateKycOtp( AbhaKycGenerateOtpReq(fragment.abhaNumber))
            else
                fragment.viewModel.resendAbhaKycOtp(AbhaKycResendOtpReq(fragment.transactionId))
        }
        7 -> {
            val fragment = target as GrantedAuthorisationDetailsFragment
            // Logs the cancel action before closing the authorisation dialog held in payload.
            StaticHelpers.startJsonAction(fragment.requireContext(), "type", "authorisation_popup_cancel", "abha_clicks")
            (payload as AlertDialog).dismiss()
        }
        8 -> {
            val fragment = payload as AbhaLoginFragment
            (target as AlertDialog).dismiss()
            // With the safe call, a fragment that is no longer attached skips finish, but the
            // dialog is still dismissed.
            fragment.activity?.finish()
        }
        9 -> {
            val binding = target as OtpScreenBinding
            val fragment = payload as LoginOtpFragment
            binding.selectedItems.setOTP("")
            fragment.showTimer4()
            // Mirrors the resend logic of type 2 but keys on phrase: a non-empty phrase is resent,
            // otherwise a new mobile OTP is generated.
            if (!fragment.phrase.isNullOrEmpty()) {
                fragment.viewModel.resendLoginOtp(
                    ResendLoginOtpReq(
                        fragment.phrase,
                        fragment.apiIntent,
                        fragment.apiScreen
                    )
                )
            } else {
                fragment.viewModel.generateLoginOtp(
                    GenerateLoginOtpReq(
                        fragment.mobileNum,
                        "MOBILE_OTP",
                        fragment.apiIntent,
                        fragment.apiScreen,
                        true
                    )
                )
            }
        }
        10 -> {
            val fragment = payload as AbhaLoginProfileFragment
            (target as AlertDialog).dismiss()
            // Same dismiss-then-finish order as type 8, for the profile screen.
            fragment.activity?.finish()
        }
        11 -> {
            val fragment = target as PendingAuthorisationFragment
            StaticHelpers.startJsonAction(fragment.requireContext(), "type", "authorisation_popup_cancel", "abha_clicks")
            (payload as AlertDialog).dismiss()
        }
        13 -> {
            val activity = target as EnterFileDetailsActivity
            val binding = payload as EnterFileDetailsBinding
            // Hides the keyboard first so the dropdown list is not covered by it when it opens.
            AppUtils.hideKeyboard2(
                activity
            )
            binding.dropdown.showDropDown()

        }
        14 -> {
            val activity = target as FileViewerWithWelviTixActivity
            val vm = activity.myFilesViewModel
            // The loading dialog is shown only when a search query is on record. It is stored on
            // the activity so it can be closed later, and ActionEvent(0) is posted to EventBus
            // subscribers. The payload dialog is dismissed in either case.
            if (vm.lastSearchQuery != null) {
                val fm = activity.supportFragmentManager
                val dialog = DottedDialogFragment()
                dialog.backgroundColor = Color.parseColor("#FFFFFF")
                dialog.dimAmount = 1f
                dialog.cornerRadius = 32
                dialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                activity.dottedDialogFragment = dialog
                EventBus.getDefault().post(ActionEvent(0))
            }
            (payload as AlertDialog).dismiss()
        }
        15 -> {
            val target = target as File
            val activity = payload as PDFViewActivity
            // Hands the file and the activity to sharePdfFile.
            sharePdfFile(target, activity)
        }
        17 -> {
            val target = target as ParameterTrendResponse
            val activity = payload as ViewTrendActivity
            val props = JSONObject().put(
                "type", target.name
            )
            AppUtils.trackEvent(activity, "trend_upload_report_click", props)
            // handleCta receives null when the response has no oldDataNudge or no CTA.
            activity.handleCta(target.oldDataNudge?.cta)
        }
        18 -> {
            val target = target as SeldaTroBinding
            val activity = payload as SeldaTroActionsActivity

            target.tvSelectAll.apply {
                // The label's current text decides the action: if it reads the localized "select
                // all" string, everything is selected; otherwise everything is cleared.
                if (text == activity.getString(StringResources.select_all)) {
                    AppUtils.trackEvent(
                        activity, "gmail_records_review_click", JSONObject().apply {
                            put("type", "select_all")
                        })
                    text = activity.getString(StringResources.select_none)
                    activity.binding.ctaMove.setEnable(true)
                    activity.binding.ctaDelete.setEnabled(true)
                    activity.binding.cvDescription.visibility = View.GONE
                    // Resets the count to 0 before counting, so repeated toggles do not add to an
                    // old total.
                    activity.selectedCount = 0
                    // When selectedRecords() is empty the whole synced list is marked. Otherwise
                    // only the records it returns are marked.
                    if (activity.selectedRecords().isEmpty()) {
                        activity.gmailSyncedRecords.forEach {
                            it.isSelected = true
                            activity.selectedCount++
                        }
                    } else {
                        activity.selectedRecords().forEach {
                            it.isSelected = true
                            activity.selectedCount++
                        }
                    }
                    // The count fills the title and decides the plural suffix. For example, 3
                    // marked records give "3" and "s", while 1 gives "1" and an empty suffix.
                    val plural = if (activity.selectedCount > 1) "s" else ""
                    activity.binding.tvTitle.text = activity.getString(
                        StringResources.records_selected_count,
                        activity.selectedCount.toString(),
                        plural
                    )
                } else {
                    AppUtils.trackEvent(
                        activity, "gmail_records_review_click", JSONObject().apply {
                            put("type", "select_none")
                        })
                    text = activity.getString(StringResources.select_all)
                    activity.binding.ctaMove.setEnable(false)
                    activity.binding.ctaDelete.setEnabled(false)
                    // The description card comes back only when it has text to show.
                    if (!activity.binding.tvDescription.text.isNullOrEmpty()) {
                        activity.binding.cvDescription.visibility = View.VISIBLE
                    }
                    if (activity.selectedRecords().isEmpty()) {
                        activity.gmailSyncedRecords.forEach { it.isSelected = false }
                    } else {
                        activity.selectedRecords().forEach { it.isSelected = false }
                    }
                    activity.binding.tvTitle.text = activity.defaultTitleText
                }
                // The adapter gets the same list the branch above used. notifyDataSetChanged
                // rebinds every row because isSelected was changed on the existing items rather
                // than by supplying new ones.
                if (activity.selectedRecords().isEmpty()) {
                    activity.gmailSyncedRecordsListAdapter.submitList(activity.gmailSyncedRecords)
                    activity.gmailSyncedRecordsListAdapter.notifyDataSetChanged()
                } else {
                    activity.gmailSyncedRecordsListAdapter.submitList(
                        activity.selectedRecords()
                    )
                    activity.gmailSyncedRecordsListAdapter.notifyDataSetChanged()
                }
            }
        }
        21 -> {
            val dialog = target as FileOpsMenuBottomSheet
            // The dialog is attached to the bottom sheet's child fragment manager and kept in
            // dialogHelper.
            val fm = dialog.childFragmentManager
            val dialog1 = DottedDialogFragment()
            dialog1.backgroundColor = Color.parseColor("#FFFFFF")
            dialog1.dimAmount = 1f
            dialog1.cornerRadius = 32
            dialog1.show(fm, "DOTTED_DIALOG_FRAGMENT")
            dialog.dialogHelper = dialog1
            // The document is fetched only when an id exists. The !! relies on documentId not
            // changing between the null check and the call.
            if (dialog.documentId != null) {
                dialog.myFilesVM.fetchDocument(dialog.documentId!!)
            }
            (payload as AlertDialog).dismiss()
        }
        22 -> {
            val activity = target as ConditionalSaActivity
            val binding = payload as AadhaarCheckBinding
            // Only the first-load state animates the layout to its end state. Later clicks neither
            // log the event nor run the transition.
            if (activity.isFirstLoad) {
                AppUtils.trackEvent(
                    activity, "sa_health_risk_search_clicked", null
                )
                (binding.motionLayout as MotionLayout).transitionToEnd()
            }
        }
        23 -> {
            val activity = target as EkaChatBotActivity
            // Passes the CTA from payload to the activity's exit dialog.
            activity.showExitDialog(payload as CTA)
        }
        24 -> {
            val target=target as CTA
            val fragment=payload as SaResultActivity
            AppUtils.trackEvent(fragment, "sa_thank_you_click", JSONObject().apply {
                put("type",target.title)
            })
            // Copies every CTA param into a JSONObject. When pageId is null, navigation goes to
            // "tab_2".
            val params=JSONObject()
            target.params?.let {
                for ((key,value) in it){
                    params.put(key,value)
                }
            }
            (fragment.application as AppBridge).navigateTo(
                fragment, target.pageId ?: "tab_2", params
            )
        }
        25 -> {
            (target as SelfAssessmentActivity).handleExit (payload as CTA?)
        }
        26 -> {
            val activity = target as SymptomCheckerActivity
            AppUtils.trackEvent(activity, "sa_health_check_search_clicked", null)
            val params=JSONObject()
            (payload as SALandingResponse).let { res->
                res.data?.explore?.search?.cta?.params?.let {
                    for ((key,value) in it){
                        params.put(key,value)
                    }
                }
            }
            (activity.application as AppBridge).navigateTo(
                activity, payload.data?.explore?.search?.cta?.pageId ?: "tab_2", params
            )
        }
        27 -> {
            val target = target as ShareBannerModel
            // This bare cast smart-casts payload to Context for the tracking and startActivity
            // calls below.
            payload as Context
            JSONObject().put(
                "item", target.key
            ).let {
                AppUtils.trackEvent(payload, "share_clicked", it)
            }
            val share = Intent()
            share.action = Intent.ACTION_SEND
            // The shared text is title, a blank line, msg, a newline, then the link. For example,
            // "A", "B" and "L" become "A\n\nB\nL".
            share.putExtra(
                Intent.EXTRA_TEXT, target.title + "\n\n" + target.msg + "\n" + target.shareLink
            )
            share.type = "text/plain"
            // A null chooser title leaves the system chooser with its default heading.
            payload.startActivity(Intent.createChooser(share, null))
        }
        else ->{
            // Every clickType without its own branch lands here, so this branch expects a
            // CowinThankYouBottomSheet and a HomeCardModel.
            val fragment = target as CowinThankYouBottomSheet
            val card = payload as HomeCardModel

            (fragment.requireActivity().application as AppBridge).sendBranchEvent(
                "cowinThankyou_card_" + card.cta?.title,
                null
            )

            JSONObject().put("type", "Card_" + card.cta?.title).run {
                AppUtils.trackEvent(fragment.requireContext(), "cowin_thank_you_click", this)
            }

            val params = JSONObject()
            // "source" is set before the CTA params are copied, so a CTA param with the key
            // "source" replaces it, because JSONObject.put overwrites existing keys.
            params.put("source", "fb")

            card.cta?.params?.forEach { (key, value) ->
                params.put(key, value)
            }

            (fragment.requireActivity().application as AppBridge).navigateTo(
                fragment.requireActivity(), card.cta?.pageId ?: "tab_2", params
            )
        }
    }
    }
}
