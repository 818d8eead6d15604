/*
 * Handles the values delivered to AbhaMobileOtpFragment, with a single class serving every case
 * and the type given at construction deciding how invoke casts and uses its argument. The cases
 * share state on the fragment. sessionId is written by the OTP generate and resend responses and
 * read when fetching ABHA addresses and when building results. loadingDialog is set when loading
 * starts and dismissed by the loading-off, error-sheet and error-message cases. The
 * profile-details and confirm-OTP cases end the flow by finishing the activity with RESULT_OK.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.core.helpers.CallHelpers
import functions.ValueCallback
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import eka.care.uhi.data.remote.model.response.ABHALoginGenerateOtpResp
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.ABHALoginConfirmOtpResp
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp
import eka.care.uhi.data.remote.model.response.ResendLoginOtpResp

/**
 * Observer callbacks of [AbhaMobileOtpFragment]; [type] selects which one this instance handles.
 */
class OtpLoginCallback(
    val fragment: AbhaMobileOtpFragment,
    val type: Int,
) : ValueCallback {
    /**
     * v must have the type the selected case casts it to, or the cast throws ClassCastException;
     * every case returns Unit.
     */
    override fun invoke(v: Any?): Any?
        {when (type) {
            0 -> {
                // The cast only checks the type; a null action is passed on as is and the sheet
                // then shows no action-specific content.
                v as ErrorAction?
                fragment.loadingDialog?.dismissAllowingStateLoss()
                // The loading dialog is dismissed first so the error sheet is not shown underneath
                // it.
                val bottomSheet = AbhaErrorBottomSheet(v)
                bottomSheet.show(fragment.childFragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
                return Unit
            }
            1 -> {
                fragment.showExitDialog()
                return Unit
            }
            2 -> {
                // true opens a loading sheet and false dismisses the current one. A null v fails
                // this cast.
                if (v as Boolean) {
                    val activity = fragment
                    val supportFragmentManager = activity.childFragmentManager
                    val dialogFragment = StaticHelpers.createSheet(
                        supportFragmentManager,
                        "getChildFragmentManager(...)"
                    )
                    dialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                    dialogFragment.dimAmount = 1f
                    dialogFragment.cornerRadius = 32
                    dialogFragment.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the fragment so the error cases and the false branch can dismiss it
                    // later.
                    activity.loadingDialog = dialogFragment
                } else {
                    fragment.loadingDialog?.dismissAllowingStateLoss()
                }
                return Unit
            }
            3 -> {
                v as GenerateLoginOtpResp
                // Each generate or resend response replaces the session id, so later steps use the
                // most recent one.
                fragment.sessionId = v.sessionId
                return Unit
            }
            4 -> {
                v as ResendLoginOtpResp
                fragment.sessionId = v.sessionId
                return Unit
            }
            5 -> {
                // sessionId!! requires a generate or resend response (types 3, 4 or 7) to have
                // arrived first, or this throws.
                fragment.viewModel.fetchAbhaAddress(fragment.sessionId!!)
                return Unit
            }
            6 -> {
                v as LoginProfileDetailsResp
                // Returns the current session id together with the response's unlinked hids to the
                // activity's caller.
                val responseIntent = Intent().apply {
                    putExtra("sessionId", fragment.sessionId)
                    putExtra(
                        "unlinkedHid",
                        v.unlinkedHids
                    )
                }
                fragment.requireActivity().setResult(Activity.RESULT_OK, responseIntent)
                fragment.requireActivity().finish()
                return Unit
            }
            7 -> {
                v as ABHALoginGenerateOtpResp
                fragment.sessionId = v.sessionId
                return Unit
            }
            8 -> {
                v as ABHALoginConfirmOtpResp
                // On failure nothing happens here: the activity stays open and no dialog is
                // dismissed.
                if (v.success) {
                    (fragment.requireActivity().application as AppBridge).setValue(
                        "isAbhaDeeplinksessionId",
                        fragment.sessionId
                    )
                    v.data?.profile?.let {
                        UserSession.saveUser(it)
                    }
                    v.data?.fbToken?.let { fbToken ->
                        SecurePreferences.getEncryptedSharedPreferenceInstance(
                            fragment.requireContext()
                        )
                            .writeValue(fbToken, "fb_token")
                        SecurePreferences.commitValue(fbToken, "fb_token")
                    }
                    // Tokens are saved only when both the session and refresh tokens are non-null.
                    val sessionToken = v.data?.sessionToken
                    if (sessionToken != null) {
                        // If either token is empty, an "app_logout" event records which ones are
                        // present, and the tokens are still saved. For example, session "abc" with
                        // refresh "" logs session=true and refresh=false.
                        v.data?.refresh?.let { refreshToken ->
                            if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
                                val jSONObject = CallHelpers.createJsonObject("type", "cowin_verify_otp_v2")
                                    .put("session", sessionToken.isNotEmpty())
                                jSONObject.put("refresh", refreshToken.isNotEmpty())
                                AppUtils.trackEvent(
                                    fragment.requireContext(),
                                    "app_logout",
                                    jSONObject
                                )
                            }
                            SecurePreferences.Companion.saveTokens(
                                SecurePreferences.getEncryptedSharedPreferenceInstance(
                                    fragment.requireContext()
                                ), sessionToken, refreshToken
                            )
                        }
                    }
                    (fragment.requireActivity().application as AppBridge).setValue(
                        "isNewUser",
                        v.data?.new
                    )
                    // Reads the flag back, and only a stored value equal to true counts. A null
                    // data.new therefore gives false.
                    val isNewUser =
                        (fragment.requireActivity().application as AppBridge).getValue(
                            "isNewUser",
                            false
                        ) == true
                    val responseIntent = Intent()
                    responseIntent.putExtra("isNewUser", isNewUser)
                    fragment.requireActivity().setResult(Activity.RESULT_OK, responseIntent)
                    fragment.requireActivity().finish()
                }
                return Unit
            }
            else -> {
                // Handles every type outside 0 to 8 as an error message, which is logged with
                // "abha_mobile_otp_error".
                v as String?
                StaticHelpers.startJsonAction(
                    fragment.requireContext(),
                    "type",
                    v,
                    "abha_mobile_otp_error"
                )
                // The toast is shown only when a loading dialog has been set at some point, so an
                // error before any loading started is only logged.
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog?.dismissAllowingStateLoss()
                    Toast.makeText(fragment.requireContext(), v, Toast.LENGTH_LONG).show()
                }
                return Unit
            }
        }
    }
}
