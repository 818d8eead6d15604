/*
 * Routes the results of the Aadhaar OTP screen's asynchronous work back into AadhaarOtpFragment2,
 * with the constructor's kind choosing which branch handles each invoke argument. Each kind
 * expects one argument type and casts to it: an error action, a back-press callback, a loading
 * flag, a resend or confirm response for the plain, onboarding or KYC flow, or an error string.
 * The fragment is the shared state: resend branches replace its transactionId, the loading branch
 * keeps the progress sheet in its repository field, and the confirm branches read params and flow
 * flags from it. Confirm branches hide the OTP form, show an animation and then post the next step
 * to the main looper after a fixed delay.
 */
package app.abha.ui2

import androidx.activity.OnBackPressedCallback
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ads.DispatchTask
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import functions.ValueCallback
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import app.base.AppBridge
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycResendOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarResendOtpResp
import eka.care.uhi.presentation.ui.activity.UHIKycActivity

/**
 * One instance serves a single kind, and invoke returns Unit from every branch, so callers get no
 * result back from it.
 */
class AbhaFlowResponseHandler(
    val `fragment`: AadhaarOtpFragment2,
    val kind: Int,
) : ValueCallback {
  public override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        // A null action shows nothing; a non-null one is shown only while the fragment is
        // attached, because activity?.let skips the sheet when there is no activity.
        val `action`: ErrorAction? = arg as ErrorAction?
        if (action != null) {
          val bottomSheet: DialogFragment = AbhaErrorBottomSheet(action)
          fragment.activity?.supportFragmentManager?.let {
            bottomSheet.show(it, "ABHA_ERROR_BOTTOM_SHEET")
          }
        }
        return Unit
      }
      1 -> {
        val callback: OnBackPressedCallback = arg as OnBackPressedCallback
        // Back press ends the whole host activity instead of popping a fragment.
        fragment.requireActivity().finish()
        return Unit
      }
      2 -> {
        // True shows a dotted progress sheet in the child fragment manager and keeps it in
        // fragment.repository; false dismisses the stored sheet, allowing state loss so the
        // dismissal still runs after the state is saved.
        val it: Boolean = arg as Boolean
        if (it) {
          val childFragmentManager = fragment.childFragmentManager
          val sheet = StaticHelpers.createSheet(childFragmentManager, "getChildFragmentManager(...)")
          sheet.dotColor = Color.parseColor("#FFFFFF")
          sheet.dotAlpha = 1.0f
          sheet.dotSize = 32
          sheet.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
          fragment.repository = sheet
        } else {
          fragment.repository?.dismissAllowingStateLoss()
        }
        return Unit
      }
      3 -> {
        // A resend issues a new transaction id, and the fragment keeps only the latest one.
        val it: AadhaarResendOtpResp = arg as AadhaarResendOtpResp
        fragment.transactionId = it.txnId
        return Unit
      }
      4 -> {
        val it: AadhaarConfirmOtpResp = arg as AadhaarConfirmOtpResp
        AppUtils.trackPageView(fragment.requireContext(), "aadhar_otp_verified", null)
        fragment.binding!!.clAadharOtp.visibility = View.GONE
        // skipState is compared case-sensitively. abha_end shows the result card, abha_add_address
        // and abha_mobile_confirm_otp open those screens, and any other value goes to mobile
        // number entry.
        if (it.skipState.equals("abha_end", ignoreCase = false)) {
          fragment.binding!!.scaleAnim.animSubcard.visibility = View.VISIBLE
          // A type other than the four listed leaves the card visible but sets no animation or
          // text and posts no next step.
          when (it.type) {
            "NEW" -> {
              AppUtils.trackPageView(fragment.requireContext(), "abha_successful_aadhar", null)
              fragment.binding!!.scaleAnim.successAnimation.visibility = View.VISIBLE
              fragment.binding!!.scaleAnim.successText.text = fragment.getString(app.resources11.StringResources.abha_address_creation_success)
              fragment.binding!!.scaleAnim.fullText.text = it.msg
              // Success is handed on after 3000 ms so the animation can be seen; variant 0 is for
              // a newly created address and variant 1 for a linked one.
              android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarResultReturner(it, fragment, 0), 3000)
            }
            "EXISTING" -> {
              AppUtils.trackPageView(fragment.requireContext(), "abha_successful_aadhar", null)
              fragment.binding!!.scaleAnim.successAnimation.visibility = View.VISIBLE
              fragment.binding!!.scaleAnim.successText.text = fragment.getString(app.resources11.StringResources.aadhar_abha_linking_success)
              fragment.binding!!.scaleAnim.fullText.text = it.msg
              android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarResultReturner(it, fragment, 1), 3000)
            }
            "CONFLICT_SAME_NUMBER" -> {
              AppUtils.trackPageView(fragment.requireContext(), "abha_failure_aadhar", null)
              fragment.binding!!.scaleAnim.failureAnimation.visibility = View.VISIBLE
              fragment.binding!!.scaleAnim.successText.text = fragment.getString(app.resources11.StringResources.aadhar_abha_failure_oid)
              fragment.binding!!.scaleAnim.fullText.text = it.msg
              // Conflicts wait 5000 ms, longer than success, before the post, with variant 0 for
              // the same-number conflict and 1 for the other-number one.
              android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(FinishHostRunnable(fragment, 0), 5000)
            }
            "CONFLICT_OTHER_NUMBER" -> {
              AppUtils.trackPageView(fragment.requireContext(), "abha_failure_aadhar", null)
              fragment.binding!!.scaleAnim.failureAnimation.visibility = View.VISIBLE
              fragment.binding!!.scaleAnim.successText.text = fragment.getString(app.resources11.StringResources.aadhar_abha_failure_uuid)
              fragment.binding!!.scaleAnim.fullText.text = it.msg
              android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(FinishHostRunnable(fragment, 1), 5000)
            }
          }
        } else if (it.skipState.equals("abha_add_address", ignoreCase = false)) {
          fragment.binding!!.fadeAnim.visibility = View.VISIBLE
          val _bundle: Bundle = Bundle()
          _bundle.putString("params", fragment.params)
          _bundle.putBoolean("isAadhaarOnboardingFlow", fragment.aadhaarOnboardingFlow)
          // The address screen receives the transaction id under the sessionId key, not under
          // transactionId.
          _bundle.putString("sessionId", it.txnId)
          val _fragment: AbhaAddressFragment2 = AbhaAddressFragment2()
          _fragment.arguments = _bundle
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarFragmentSwapper(fragment, _fragment, 1), 2000)
        } else if (it.skipState.equals("abha_mobile_confirm_otp", ignoreCase = false)) {
          val _bundle: Bundle = Bundle()
          _bundle.putString("params", fragment.params)
          _bundle.putBoolean("isAadhaarOnboardingFlow", fragment.aadhaarOnboardingFlow)
          // The mobile number comes from the current session user; with no user, null is stored.
          val currentUser: UserData? = UserSession.getCurrentUser()
          _bundle.putString("mobile_num", currentUser?.mobile)
          _bundle.putString("transactionId", it.txnId)
          val _fragment: AadhaarOtpFragment = AadhaarOtpFragment()
          _fragment.arguments = _bundle
          // Unlike the other branches, this one swaps at once with no fade and adds the OTP screen
          // on top in fragment_container with a back stack entry, so back returns here.
          fragment.requireActivity().supportFragmentManager.beginTransaction().add(IdRes.fragment_container, _fragment).addToBackStack(null).commit()
        } else {
          fragment.binding!!.fadeAnim.visibility = View.VISIBLE
          val _bundle: Bundle = Bundle()
          _bundle.putString("params", fragment.params)
          _bundle.putBoolean("isAadhaarOnboardingFlow", fragment.aadhaarOnboardingFlow)
          _bundle.putString("transactionId", it.txnId)
          val _fragment: AadhaarMobileNumberFragment = AadhaarMobileNumberFragment()
          _fragment.arguments = _bundle
          // Variant 2 is used for the plain flow's mobile step; the onboarding and KYC flows pass
          // 1 and 0.
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarFragmentSwitcher(fragment, _fragment, 2), 2000)
        }
        return Unit
      }
      5 -> {
        val it: AadhaarOnboardingResendOtpResp = arg as AadhaarOnboardingResendOtpResp
        // Same as the plain flow's resend: only the newest onboarding transaction id is kept.
        fragment.transactionId = it.txnId
        return Unit
      }
      6 -> {
        val it: AadhaarOnboardingConfirmOtpResp = arg as AadhaarOnboardingConfirmOtpResp
        AppUtils.trackPageView(fragment.requireContext(), "aadhaar_onboarding_otp_verified", null)
        fragment.binding!!.clAadharOtp.visibility = View.GONE
        if (it.skipState.equals("abha_end", ignoreCase = false)) {
          fragment.binding!!.scaleAnim.animSubcard.visibility = View.VISIBLE
          // Only the header text depends on type. Saving the profile and tokens and the delayed
          // dispatch run for any type once skipState is abha_end.
          if (it.type == "NEW") {
            AppUtils.trackPageView(fragment.requireContext(), "abha_successful_aadhar", null)
            fragment.binding!!.scaleAnim.successAnimation.visibility = View.VISIBLE
            fragment.binding!!.scaleAnim.successText.text = fragment.getString(app.resources11.StringResources.abha_address_creation_success)
            fragment.binding!!.scaleAnim.fullText.text = it.msg
          } else if (it.type == "EXISTING") {
            AppUtils.trackPageView(fragment.requireContext(), "abha_successful_aadhar", null)
            fragment.binding!!.scaleAnim.successAnimation.visibility = View.VISIBLE
            fragment.binding!!.scaleAnim.successText.text = fragment.getString(app.resources11.StringResources.aadhar_abha_linking_success)
            fragment.binding!!.scaleAnim.fullText.text = it.msg
          }
          AppUtils.trackPageView(fragment.requireContext(), "abha_created_backend", null)
          // Each part of profileData is optional and is saved on its own: the profile to the
          // session, and the fb token both to the secure preferences instance and through
          // SecurePreferences.putValue.
          it.profileData?.data?.profile?.let { profile -> UserSession.saveUser(profile) }
          it.profileData?.data?.fbToken?.let { fbToken ->
            SecurePreferences.preferencesFactory.getSecurePreferences(fragment.requireContext()).writeValue(fbToken, "fb_token")
            SecurePreferences.putValue(fbToken, "fb_token")
          }
          // Tokens are written only when both session and refresh are non-null; a null refresh
          // returns from the let and nothing is saved. Example: session "" with refresh "r1" logs
          // session=false and refresh=true, then saves both.
          it.profileData?.data?.sessionToken?.let { sessionToken ->
            val refreshToken: String = it.profileData!!.data!!.refresh ?: return@let
            // Empty tokens are still saved, but an app_logout event is logged first with whether
            // each is set.
            if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
              val `session`: org.json.JSONObject = org.json.JSONObject()
              `session`.put("type", "cowin_verify_otp_v2")
              `session`.put("session", sessionToken.isNotEmpty())
              `session`.put("refresh", refreshToken.isNotEmpty())
              AppUtils.trackEvent(fragment.requireContext(), "app_logout", `session`)
            }
            SecurePreferences.saveTokens(SecurePreferences.preferencesFactory.getSecurePreferences(fragment.requireContext()), sessionToken, refreshToken)
          }
          (fragment.activity?.application as AppBridge).setValue("isNewUser", it.profileData?.data?.new)
          // After 2000 ms, DispatchTask kind 26 receives the response and the fragment.
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(DispatchTask(26, it, fragment), 2000)
        } else if (it.skipState.equals("abha_add_address", ignoreCase = false)) {
          fragment.binding!!.fadeAnim.visibility = View.VISIBLE
          val _bundle: Bundle = Bundle()
          _bundle.putString("params", fragment.params)
          _bundle.putBoolean("isAadhaarOnboardingFlow", fragment.aadhaarOnboardingFlow)
          _bundle.putString("sessionId", it.txnId)
          val _fragment: AbhaAddressFragment2 = AbhaAddressFragment2()
          _fragment.arguments = _bundle
          // This path passes variant 0, while the plain flow's address path passes 1.
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarFragmentSwapper(fragment, _fragment, 0), 2000)
        } else {
          fragment.binding!!.fadeAnim.visibility = View.VISIBLE
          val _bundle: Bundle = Bundle()
          _bundle.putString("params", fragment.params)
          _bundle.putBoolean("isAadhaarOnboardingFlow", fragment.aadhaarOnboardingFlow)
          _bundle.putString("transactionId", it.txnId)
          val _fragment: AadhaarMobileNumberFragment = AadhaarMobileNumberFragment()
          _fragment.arguments = _bundle
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarFragmentSwitcher(fragment, _fragment, 1), 2000)
        }
        return Unit
      }
      7 -> {
        val it: AadhaarKycResendOtpResp = arg as AadhaarKycResendOtpResp
        // Same as the other resend branches: only the newest KYC transaction id is kept.
        fragment.transactionId = it.txnId
        return Unit
      }
      8 -> {
        val it: AadhaarKycConfirmOtpResp = arg as AadhaarKycConfirmOtpResp
        AppUtils.trackPageView(fragment.requireContext(), "aadhaar_kyc_otp_verified", null)
        fragment.binding!!.clAadharOtp.visibility = View.GONE
        // The fade is shown before branching, so both KYC outcomes get it.
        fragment.binding!!.fadeAnim.visibility = View.VISIBLE
        // kyc_generate_otp launches UHIKycActivity with the ABHA number. Any other value goes to
        // mobile entry and sends the isAadhaarKycFlow flag instead of the onboarding flag.
        if (it.skipState.equals("kyc_generate_otp", ignoreCase = false)) {
          val kycIntent: android.content.Intent = android.content.Intent(fragment.activity, UHIKycActivity::class.java)
          kycIntent.putExtra("params", fragment.params)
          kycIntent.putExtra("abhaNumber", it.abhaNumber)
          kycIntent.putExtra("isKycOtpFlow", true)
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(DispatchTask(25, fragment, kycIntent), 2000)
        } else {
          val _bundle: Bundle = Bundle()
          _bundle.putString("params", fragment.params)
          _bundle.putBoolean("isAadhaarKycFlow", fragment.aadhaarKycFlow)
          _bundle.putString("transactionId", it.txnId)
          val _fragment: AadhaarMobileNumberFragment = AadhaarMobileNumberFragment()
          _fragment.arguments = _bundle
          android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(AadhaarFragmentSwitcher(fragment, _fragment, 0), 2000)
        }
        return Unit
      }
      else -> {
        // Any kind above 8 lands here and expects an error message string.
        val it: String = arg as String
        app.callbacks.StaticHelpers.startJsonAction(fragment.requireContext(), "type", it, "aadhaar_otp_error")
        // The toast appears only when a progress sheet is stored; with no sheet, the error is only
        // logged.
        fragment.repository?.let { sheet ->
          sheet.dismissAllowingStateLoss()
          android.widget.Toast.makeText(fragment.activity, it, android.widget.Toast.LENGTH_SHORT).show()
        }
        return Unit
      }
    }
  }
}
