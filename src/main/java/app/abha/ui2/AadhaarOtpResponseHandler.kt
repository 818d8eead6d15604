/*
 * Routes the results of the Aadhaar mobile OTP screen to its fragment, with the constructor's kind
 * choosing one branch of a single when-block. Kind 0 shows or dismisses a loading sheet held in
 * fragment.delayedAction, and kinds 1, 3 and 5 store a resent txnId in fragment.delayedHandler.
 * Kinds 2, 4 and 6 handle a confirmed OTP by hiding the OTP layout and then either filling a
 * result view or posting a delayed move to the next screen. Kind 7 reports a string error and any
 * other kind shows an error sheet; each branch casts the untyped response to its own type and
 * throws ClassCastException on a mismatch.
 */
package app.abha.ui2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.DispatchTask
import app.analytics.AppUtils
import app.base.AppBridge
import app.callbacks.StaticHelpers
import functions.ValueCallback
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.resources11.StringResources
import app.text.StringUtils2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarResendMobileOtpResp
import eka.care.uhi.presentation.ui.activity.UHIKycActivity
import org.json.JSONObject

/**
 * fragment and kind are fixed at construction. invoke reads and writes the fragment's binding,
 * delayedAction, delayedHandler and params and calls requireContext or requireActivity, so it must
 * run while the fragment is attached, since those throw otherwise.
 */
class AadhaarOtpResponseHandler(
    private val fragment: AadhaarOtpFragment,
    private val kind: Int
) : ValueCallback {

    override operator fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                // Non-null Boolean cast, so a null response throws here; true shows the sheet and
                // false dismisses the stored one.
                val showLoading = response as Boolean
                if (showLoading) {
                    val childFragmentManager = fragment.childFragmentManager
                    val dottedDialogFragment =
                        StaticHelpers.createSheet(childFragmentManager, "getChildFragmentManager(...)")
                    dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                    dottedDialogFragment.dimAmount = 1.0f
                    dottedDialogFragment.cornerRadius = 32
                    dottedDialogFragment.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Stored so that a later false, or the kind 7 error path, can dismiss this
                    // same sheet.
                    fragment.delayedAction = dottedDialogFragment
                } else {
                    // With no stored sheet this does nothing; the state-loss variant still
                    // dismisses after the fragment's state is saved, where dismiss would throw.
                    fragment.delayedAction?.dismissAllowingStateLoss()
                }
            }

            1 -> {
                val resp = response as AadhaarOnboardingResendMobileOtpResp
                // Keeps the resend's txnId, replacing the earlier value; kinds 3 and 5 do the same
                // for their own response types.
                fragment.delayedHandler = resp.txnId
            }

            2 -> {
                val resp = response as AadhaarOnboardingConfirmMobileOtpResp
                val eventBinder = fragment.binding
                AppUtils.trackPageView(
                    fragment.requireContext(),
                    "aadhaar_onboarding_mobile_otp_verified",
                    null
                )
                (eventBinder!!.otpLayout as ConstraintLayout).setVisibility(View.GONE)
                // Case-sensitive match (ignoreCase false): abha_end means the account step is
                // done, so the result panel is shown and the session set up here; any other
                // skipState goes to the address-creation screen.
                if (StringUtils2.stringEquals(resp.skipState, "abha_end", false)) {
                    val result = eventBinder.resultLayout as com.google.firebase.messaging.o_2
                    (result.f as ConstraintLayout).setVisibility(View.VISIBLE)
                    val str = resp.type
                    // NEW and EXISTING differ only in the heading string; any other type leaves
                    // the panel visible with no animation or text set, while the event, saves and
                    // navigation below still run.
                    if (str == "NEW") {
                        AppUtils.trackPageView(
                            fragment.requireContext(),
                            "abha_successful_aadhar",
                            null
                        )
                        (result.g as LottieAnimationView).setVisibility(View.VISIBLE)
                        (result.h as MaterialTextView).text = fragment.getString(
                            StringResources.abha_address_creation_success
                        )
                        (result.i as MaterialTextView).text = resp.msg
                    } else if (str == "EXISTING") {
                        AppUtils.trackPageView(
                            fragment.requireContext(),
                            "abha_successful_aadhar",
                            null
                        )
                        (result.g as LottieAnimationView).setVisibility(View.VISIBLE)
                        (result.h as MaterialTextView).text =
                            fragment.getString(StringResources.aadhar_abha_linking_success)
                        (result.i as MaterialTextView).text = resp.msg
                    }
                    // Tracked for every abha_end response, whatever its type.
                    AppUtils.trackPageView(fragment.requireContext(), "abha_created_backend", null)
                    // Each nested field is read with safe calls, so a missing profileData or data
                    // skips the save instead of failing.
                    val userProfileDetails = resp.profileData?.data?.profile
                    if (userProfileDetails != null) {
                        UserSession.saveUser(userProfileDetails)
                    }
                    val fbToken = resp.profileData?.data?.fbToken
                    val prefs = SecurePreferences.preferencesFactory
                    // A present fb token is written twice: to the preferences instance and through
                    // commitValue.
                    if (fbToken != null) {
                        prefs.getInstance(fragment.requireContext())
                            .writeValue(fbToken, "fb_token")
                        SecurePreferences.commitValue(fbToken, "fb_token")
                    }
                    val sessionToken = resp.profileData?.data?.sessionToken
                    // Tokens are saved only when both session and refresh are non-null; if either
                    // is null nothing is saved or tracked.
                    if (sessionToken != null) {
                        val refreshToken = resp.profileData?.data?.refresh
                        if (refreshToken != null) {
                            // Empty tokens are still saved, but an app_logout event first records
                            // which of the two was non-empty; for example an empty session with
                            // refresh "abc" sends session false and refresh true.
                            if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
                                val sessionJson = JSONObject().apply {
                                    put("type", "cowin_verify_otp_v2")
                                    put("session", sessionToken.isNotEmpty())
                                    put("refresh", refreshToken.isNotEmpty())
                                }
                                AppUtils.trackEvent(
                                    fragment.requireContext(),
                                    "app_logout",
                                    sessionJson
                                )
                            }
                            SecurePreferences.saveTokens(
                                prefs.getInstance(fragment.requireContext()),
                                sessionToken,
                                refreshToken
                            )
                        }
                    }
                    // The cast requires the application class to implement AppBridge. isNewUser is
                    // set to null when profileData, data or new is missing.
                    val applicationContext = fragment.requireActivity().application as AppBridge
                    applicationContext.setValue("isNewUser", resp.profileData?.data?.new)
                    // The user and tokens are saved synchronously before this post, so DispatchTask kind 23
                    // runs after they are written. The 2 s delay keeps the result screen visible
                    // first.
                    Handler(Looper.getMainLooper()).postDelayed(
                        DispatchTask(23, resp, fragment),
                        2000L
                    )
                } else {
                    (eventBinder.progressLayout as ConstraintLayout).setVisibility(View.VISIBLE)
                    // Arguments for the next screen: params, the onboarding flag, and this
                    // response's txnId as transactionId.
                    val bundle = Bundle()
                    bundle.putString("params", fragment.params)
                    bundle.putBoolean(
                        "isAadhaarOnboardingFlow",
                        fragment.isAadhaarOnboardingFlow
                    )
                    bundle.putString("transactionId", resp.txnId)
                    val fragmentAadhaarAbhaCreate = AbhaAddressFragment()
                    fragmentAadhaarAbhaCreate.arguments = bundle
                    val handler = Handler(Looper.getMainLooper())
                    // The runnable gets kind 0 here and kind 1 in the matching kind 6 branch; the
                    // progress layout stays visible for the 2 s before it runs.
                    val runnable = ReplaceFragmentRunnable(
                        fragment,
                        fragmentAadhaarAbhaCreate,
                        0
                    )
                    handler.postDelayed(
                        runnable,
                        2000
                    )
                }
            }

            3 -> {
                val resp = response as AadhaarKycResendMobileOtpResp
                fragment.delayedHandler = resp.txnId
            }

            4 -> {
                // No skipState check here: every confirmed KYC OTP shows the progress layout and
                // then goes to the KYC activity.
                val resp = response as AadhaarKycConfirmMobileOtpResp
                val eventBinder = fragment.binding
                AppUtils.trackPageView(
                    fragment.requireContext(),
                    "aadhaar_kyc_mobile_otp_verified",
                    null
                )
                (eventBinder!!.otpLayout as ConstraintLayout).setVisibility(View.GONE)
                (eventBinder.progressLayout as ConstraintLayout).setVisibility(View.VISIBLE)
                // Carries params, abhaNumber and isKycOtpFlow=true. It is handed to DispatchTask kind 24 after
                // a 2 s delay, with the progress layout showing.
                val kycIntent = Intent(
                    fragment.requireActivity(),
                    UHIKycActivity::class.java
                )
                kycIntent.putExtra(
                    "params",
                    fragment.params
                )
                kycIntent.putExtra(
                    "abhaNumber",
                    resp.abhaNumber
                )
                kycIntent.putExtra("isKycOtpFlow", true)
                val handler = Handler(Looper.getMainLooper())
                val runnable = DispatchTask(
                    24,
                    fragment,
                    kycIntent
                )
                handler.postDelayed(
                    runnable,
                    2000
                )
            }

            5 -> {
                val resp = response as AadhaarResendMobileOtpResp
                fragment.delayedHandler = resp.txnId
            }

            6 -> {
                // Works like kind 2 but saves no profile or tokens, and on abha_end chooses among
                // four type values, each with its own delayed follow-up.
                val resp = response as AadhaarConfirmMobileOtpResp
                val eventBinder = fragment.binding
                AppUtils.trackPageView(
                    fragment.requireContext(),
                    "abha_mobile_otp_verified",
                    null
                )
                (eventBinder!!.otpLayout as ConstraintLayout).setVisibility(View.GONE)
                if (StringUtils2.stringEquals(resp.skipState, "abha_end", false)) {
                    // Reads the same binding again as eventBinder, asserted non-null.
                    val warningBinder = fragment.binding!!
                    val result = warningBinder.resultLayout as com.google.firebase.messaging.o_2
                    (result.f as ConstraintLayout).setVisibility(View.VISIBLE)
                    val state = resp.type
                    // A null type, or any value other than the four below, leaves the panel shown
                    // with nothing set and posts no follow-up.
                    if (state != null) {
                        when (state) {
                            "NEW" -> {
                                AppUtils.trackPageView(
                                    fragment.requireContext(),
                                    "abha_successful_aadhar",
                                    null
                                )
                                (result.g as LottieAnimationView).setVisibility(View.VISIBLE)
                                (result.h as MaterialTextView).text = fragment.getString(
                                    StringResources.abha_address_creation_success
                                )
                                (result.i as MaterialTextView).text = resp.msg
                                // Success cases wait 3 s before OtpResultTask: kind 0 for NEW,
                                // kind 1 for EXISTING.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    OtpResultTask(resp, fragment, 0),
                                    3000L
                                )
                            }

                            "EXISTING" -> {
                                AppUtils.trackPageView(
                                    fragment.requireContext(),
                                    "abha_successful_aadhar",
                                    null
                                )
                                (result.g as LottieAnimationView).setVisibility(View.VISIBLE)
                                (result.h as MaterialTextView).text =
                                    fragment.getString(StringResources.aadhar_abha_linking_success)
                                (result.i as MaterialTextView).text = resp.msg
                                Handler(Looper.getMainLooper()).postDelayed(
                                    OtpResultTask(resp, fragment, 1),
                                    3000L
                                )
                            }

                            "CONFLICT_OTHER_NUMBER" -> {
                                // Conflict cases make a different animation view visible, set a
                                // failure heading, and wait 4 s, one second more than success,
                                // before OtpConflictTask: kind 1 here, kind 0 for the same-number
                                // case.
                                AppUtils.trackPageView(
                                    fragment.requireContext(),
                                    "abha_failure_aadhar",
                                    null
                                )
                                (result.e as LottieAnimationView).setVisibility(View.VISIBLE)
                                (result.h as MaterialTextView).text =
                                    fragment.getString(StringResources.aadhar_abha_failure_uuid)
                                (result.i as MaterialTextView).text = resp.msg
                                Handler(Looper.getMainLooper()).postDelayed(
                                    OtpConflictTask(fragment, 1),
                                    4000L
                                )
                            }

                            "CONFLICT_SAME_NUMBER" -> {
                                AppUtils.trackPageView(
                                    fragment.requireContext(),
                                    "abha_failure_aadhar",
                                    null
                                )
                                (result.e as LottieAnimationView).setVisibility(View.VISIBLE)
                                (result.h as MaterialTextView).text =
                                    fragment.getString(StringResources.aadhar_abha_failure_oid)
                                (result.i as MaterialTextView).text = resp.msg
                                Handler(Looper.getMainLooper()).postDelayed(
                                    OtpConflictTask(fragment, 0),
                                    4000L
                                )
                            }
                        }
                    }
                } else {
                    (eventBinder.progressLayout as ConstraintLayout).setVisibility(View.VISIBLE)
                    val bundle = Bundle()
                    bundle.putString("params", fragment.params)
                    bundle.putBoolean(
                        "isAadhaarOnboardingFlow",
                        fragment.isAadhaarOnboardingFlow
                    )
                    bundle.putString("transactionId", resp.txnId)
                    val fragmentAadhaarAbhaCreate = AbhaAddressFragment()
                    fragmentAadhaarAbhaCreate.arguments = bundle
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = ReplaceFragmentRunnable(
                        fragment,
                        fragmentAadhaarAbhaCreate,
                        1
                    )
                    handler.postDelayed(
                        runnable,
                        2000
                    )
                }
            }

            7 -> {
                // Kind 7 receives the error text as a non-null String.
                val errorMessage = response as String
                // Reported with the key type and the name aadhaar_mobile_otp_error before any UI
                // change.
                StaticHelpers.startJsonAction(
                    fragment.requireContext(),
                    "type",
                    errorMessage,
                    "aadhaar_mobile_otp_error"
                )
                // The toast shows only when a loading sheet is stored; with none, the error is
                // reported but nothing is shown. The stored reference is left in place after
                // dismissing.
                if (fragment.delayedAction != null) {
                    fragment.delayedAction!!.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // Nullable cast: a null response shows nothing, but any value that is not an
                // ErrorAction still throws.
                val errorAction = response as ErrorAction?
                if (errorAction != null) {
                    val abhaErrorBottomSheet = AbhaErrorBottomSheet(errorAction)
                    // Shown on the activity's fragment manager, so the sheet is hosted by the
                    // activity rather than this fragment.
                    val fragmentManager = fragment.requireActivity().supportFragmentManager
                    abhaErrorBottomSheet.show(fragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
                }
            }
        }
    }
}
