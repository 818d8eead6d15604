/*
 * Routes values observed by the Aadhaar mobile-number screen to UI updates, analytics, session
 * storage and fragment navigation, with the constructor's type code fixed per observer: 0 toggles
 * a loading sheet, 1 to 3 handle the three OTP-generation responses, 4 handles an error message
 * and any other code shows an error sheet. Each response branch reads its skipState string and
 * either shows a result panel and schedules a delayed task, or pushes an address or OTP fragment
 * onto the activity's back stack with arguments copied from the fragment. The loading sheet
 * created by code 0 is stored in the fragment's navigator field, and the false and error paths
 * dismiss it from there, so a true loading value must arrive before those dismissals have anything
 * to act on. Each branch casts the incoming value, so an observer must be registered with the type
 * code matching what it emits.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.ads.DispatchTask
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import app.resources11.StringResources
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateMobileOtpResp

/**
 * Observer callbacks of [AadhaarMobileNumberFragment]; [type] selects which observed value is handled.
 */
class AadhaarOtpResultHandler(
    private val fragment: AadhaarMobileNumberFragment,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * Runs once per observed emission; a value of the wrong type for this handler's code fails its
     * cast with an exception instead of being ignored.
     */
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                // Non-nullable cast, so a null loading flag throws here.
                val isShow = p as Boolean
                if (isShow) {
                    // The sheet is hosted by the fragment's child manager, so it belongs to this
                    // fragment rather than the activity.
                    val childFragmentManager = fragment.childFragmentManager
                    val dialogFragment =
                        StaticHelpers.createSheet(childFragmentManager, "getChildFragmentManager(...)")
                    dialogFragment.dotColor = Color.parseColor("#FFFFFF")
                    dialogFragment.dotScale = 1.0f
                    dialogFragment.dotCount = 32
                    dialogFragment.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Storing the sheet is what lets the false branch and code 4 dismiss this same
                    // instance later; a second true value overwrites the stored reference.
                    fragment.navigator = dialogFragment
                } else {
                    // dismissAllowingStateLoss does not throw when state is already saved, and
                    // with no stored sheet the ?. call does nothing.
                    fragment.navigator?.dismissAllowingStateLoss()
                }
            }

            1 -> {
                val res = p as AadhaarGenerateMobileOtpResp
                AppUtils.trackPageView(fragment.requireContext(), "aadhar_mobile_otp_generated", null)
                // The !! assumes the view binding is still set when the response arrives.
                fragment.binding!!.loadingLayout.visibility = View.GONE
                // The comparison is case-sensitive and a null skipState compares unequal, so null
                // falls through to the OTP-screen branch at the end.
                if (res.skipState.equals("abha_end", ignoreCase = false)) {
                    val abhaResult = fragment.binding!!.abhaResult as com.google.firebase.messaging.o_2
                    abhaResult.f.visibility = View.VISIBLE
                    // This local type shadows the handler's own type code inside this block.
                    val type = res.type
                    // With a null type or a value outside the four cases below, only the result
                    // container is made visible and nothing is scheduled.
                    if (type != null) {
                        val failureIcon = abhaResult.e
                        val successIcon = abhaResult.g
                        val messageText = abhaResult.i
                        val titleText = abhaResult.h
                        when (type) {
                            "EXISTING" -> {
                                AppUtils.trackPageView(fragment.requireContext(), "abha_successful_aadhar", null)
                                successIcon.visibility = View.VISIBLE
                                titleText.text =
                                    fragment.getString(StringResources.aadhar_abha_linking_success)
                                messageText.text = res.msg
                                // After 3000 ms on the main looper AbhaSuccessTask runs with
                                // variant 0; the NEW case uses variant 1 with the same delay.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    AbhaSuccessTask(res, fragment, 0), 3000L
                                )
                            }

                            "CONFLICT_SAME_NUMBER" -> {
                                AppUtils.trackPageView(fragment.requireContext(), "abha_failure_aadhar", null)
                                failureIcon.visibility = View.VISIBLE
                                titleText.text =
                                    fragment.getString(StringResources.aadhar_abha_failure_oid)
                                messageText.text = res.msg
                                // Failure cases wait 5000 ms, two seconds longer than success; the
                                // two conflict cases differ only in title string and in the
                                // variant passed to AbhaFailureTask, 0 here and 1 below.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    AbhaFailureTask(fragment, 0), 5000L
                                )
                            }

                            "CONFLICT_OTHER_NUMBER" -> {
                                AppUtils.trackPageView(fragment.requireContext(), "abha_failure_aadhar", null)
                                failureIcon.visibility = View.VISIBLE
                                titleText.text =
                                    fragment.getString(StringResources.aadhar_abha_failure_uuid)
                                messageText.text = res.msg
                                Handler(Looper.getMainLooper()).postDelayed(
                                    AbhaFailureTask(fragment, 1), 5000L
                                )
                            }

                            "NEW" -> {
                                AppUtils.trackPageView(fragment.requireContext(), "abha_successful_aadhar", null)
                                successIcon.visibility = View.VISIBLE
                                titleText.text =
                                    fragment.getString(StringResources.abha_address_creation_success)
                                messageText.text = res.msg
                                Handler(Looper.getMainLooper()).postDelayed(
                                    AbhaSuccessTask(res, fragment, 1), 3000L
                                )
                            }
                        }
                    }
                } else if (res.skipState.equals("abha_add_address", ignoreCase = false)) {
                    // The address screen receives only params and the transaction id; unlike the
                    // OTP branch, no flow flag or mobile number is passed.
                    val args = Bundle()
                    args.putString("params", fragment.params)
                    args.putString("transactionId", res.txnId)
                    val addressFragment = AbhaAddressFragment().apply { arguments = args }
                    // The fragment is added on top rather than replacing, so the mobile-number
                    // screen stays beneath it on the back stack; commitAllowingStateLoss lets the
                    // transaction proceed even after the activity has saved its state.
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, addressFragment)
                        .addToBackStack(null).commitAllowingStateLoss()
                } else {
                    val args = Bundle()
                    args.putString("params", fragment.params)
                    args.putBoolean("isAadhaarOnboardingFlow", fragment.isOnboardingFlow)
                    args.putString("mobile_num", fragment.mobileNumber)
                    args.putString("transactionId", res.txnId)
                    val otpFragment = AadhaarOtpFragment().apply { arguments = args }
                    // Plain commit, unlike the address branches, throws IllegalStateException if
                    // the activity's state has already been saved.
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, otpFragment)
                        .addToBackStack(null).commit()
                }
            }

            2 -> {
                val res = p as AadhaarOnboardingGenerateMobileOtpResp
                AppUtils.trackPageView(
                    fragment.requireContext(), "aadhaar_onboarding_mobile_otp_generated", null
                )
                // Unlike code 1, this response carries profile and token data, which is persisted
                // before the delayed dispatch.
                if (res.skipState.equals("abha_end", ignoreCase = false)) {
                    AppUtils.trackPageView(fragment.requireContext(), "abha_created_backend", null)
                    // Each piece is optional and skipped on its own, so a response with a profile
                    // but no tokens still saves the profile.
                    res.profileData?.data?.profile?.let { UserSession.saveUser(it) }
                    // The Firebase token is written twice, once through the secure-preferences
                    // instance and once through commitValue.
                    res.profileData?.data?.fbToken?.let { token ->
                        SecurePreferences.factory.getSecurePreferences(fragment.requireContext())
                            .writeValue(token, "fb_token")
                        SecurePreferences.commitValue(token, "fb_token")
                    }
                    // Tokens are stored only when both session and refresh tokens are non-null; if
                    // either is null, nothing is saved and no event is sent.
                    res.profileData?.data?.sessionToken?.let { sessionToken ->
                        res.profileData?.data?.refresh?.let { refreshToken ->
                            if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
                                val json = android.support.v4.media.session.a_2.r(
                                    "type",
                                    "cowin_verify_otp_v2",
                                    "session",
                                    sessionToken.isNotEmpty()
                                ).apply { put("refresh", refreshToken.isNotEmpty()) }
                                AppUtils.trackEvent(fragment.requireContext(), "app_logout", json)
                            }
                            SecurePreferences.saveTokens(
                                SecurePreferences.factory.getSecurePreferences(fragment.requireContext()),
                                sessionToken,
                                refreshToken
                            )
                        }
                    }
                    (fragment.activity?.application as AppBridge).setValue(
                        "isNewUser", res.profileData?.data?.new
                    )
                    // Waits 2000 ms on the main looper before DispatchTask runs with code 22, this
                    // response and the fragment.
                    Handler(Looper.getMainLooper()).postDelayed(
                        DispatchTask(22, res, fragment), 2000L
                    )
                } else if (res.skipState.equals("abha_add_address", ignoreCase = false)) {
                    // Session data is saved only when the profile has a non-empty oid; navigation
                    // to the address screen below happens either way.
                    val oid = res.profileData?.data?.profile?.oid
                    if (!oid.isNullOrEmpty()) {
                        res.profileData?.data?.profile?.let { UserSession.saveUser(it) }
                        res.profileData?.data?.fbToken?.let { token ->
                            SecurePreferences.factory.getSecurePreferences(fragment.requireContext())
                                .writeValue(token, "fb_token")
                            SecurePreferences.commitValue(token, "fb_token")
                        }
                        res.profileData?.data?.sessionToken?.let { sessionToken ->
                            res.profileData?.data?.refresh?.let { refreshToken ->
                                if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
                                    val json = android.support.v4.media.session.a_2.r(
                                        "type",
                                        "cowin_verify_otp_v2",
                                        "session",
                                        sessionToken.isNotEmpty()
                                    ).apply { put("refresh", refreshToken.isNotEmpty()) }
                                    AppUtils.trackEvent(fragment.requireContext(), "app_logout", json)
                                }
                                SecurePreferences.saveTokens(
                                    SecurePreferences.factory.getSecurePreferences(fragment.requireContext()),
                                    sessionToken,
                                    refreshToken
                                )
                            }
                        }
                        (fragment.requireActivity().application as AppBridge).setValue(
                            "isNewUser", res.profileData?.data?.new
                        )
                    }
                    // Unlike code 1's address branch, this one also passes the onboarding flag.
                    val args = Bundle()
                    args.putString("params", fragment.params)
                    args.putBoolean("isAadhaarOnboardingFlow", fragment.isOnboardingFlow)
                    args.putString("transactionId", res.txnId)
                    val addressFragment = AbhaAddressFragment().apply { arguments = args }
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, addressFragment)
                        .addToBackStack(null).commitAllowingStateLoss()
                } else {
                    // Same arguments and plain commit as code 1's OTP branch, reached for any
                    // other skipState, including null.
                    val args = Bundle()
                    args.putString("params", fragment.params)
                    args.putBoolean("isAadhaarOnboardingFlow", fragment.isOnboardingFlow)
                    args.putString("mobile_num", fragment.mobileNumber)
                    args.putString("transactionId", res.txnId)
                    val otpFragment = AadhaarOtpFragment().apply { arguments = args }
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, otpFragment)
                        .addToBackStack(null).commit()
                }
            }

            3 -> {
                val res = p as AadhaarKycGenerateMobileOtpResp
                // Here skipState kyc_generate_otp leads to the address screen; any other value,
                // including null, opens the OTP screen.
                if (res.skipState.equals("kyc_generate_otp", ignoreCase = false)) {
                    val args = Bundle()
                    args.putString("params", fragment.params)
                    args.putBoolean("isAadhaarOnboardingFlow", fragment.isOnboardingFlow)
                    args.putString("transactionId", res.txnId)
                    val addressFragment = AbhaAddressFragment().apply { arguments = args }
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, addressFragment)
                        .addToBackStack(null).commitAllowingStateLoss()
                } else {
                    val args = Bundle()
                    args.putString("params", fragment.params)
                    // The KYC path passes isAadhaarKycFlow in place of the onboarding flag, so the
                    // OTP screen receives only one of the two flags.
                    args.putBoolean("isAadhaarKycFlow", fragment.isKycFlow)
                    args.putString("mobile_num", fragment.mobileNumber)
                    args.putString("transactionId", res.txnId)
                    val otpFragment = AadhaarOtpFragment().apply { arguments = args }
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .add(IdRes.fragment_container, otpFragment)
                        .addToBackStack(null).commit()
                }
            }

            4 -> {
                val message = p as String
                // The error is reported whether or not a loading sheet exists.
                StaticHelpers.startJsonAction(
                    fragment.requireContext(), "type", message, "aadhaar_mobile_number_error"
                )
                // The toast is shown only when a sheet reference is stored; with a null navigator
                // the message is reported but never displayed, and the reference is not cleared
                // after dismissal.
                fragment.navigator?.let {
                    it.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // Nullable cast, so a null error shows nothing; a non-null one opens the error
                // sheet on the activity's fragment manager, not the child manager used for
                // loading.
                val err = p as ErrorAction?
                err?.let {
                    AbhaErrorBottomSheet(it).show(
                        fragment.requireActivity().supportFragmentManager, "ABHA_ERROR_BOTTOM_SHEET"
                    )
                }
            }
        }
    }
}
