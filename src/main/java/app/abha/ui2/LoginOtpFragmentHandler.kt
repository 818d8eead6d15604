/*
 * Maps results of the login OTP flow onto LoginOtpFragment, with caseIndex choosing how the
 * untyped result is cast and handled. Generate and resend responses store the session id in the
 * fragment's phrase. The confirm case later writes phrase to the application and passes it to
 * AbhaLoginProfileFragment, so one of those responses must arrive before confirmation. The loading
 * case creates the progress dialog and stores it on the fragment; the loading-off and
 * error-message cases dismiss it.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import app.callbacks.StaticHelpers
import app.base.AppBridge
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.ConfirmLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.ResendLoginOtpResp
import com.cysalix.eka.R
import dialogs.DottedDialogFragment

class LoginOtpFragmentHandler(val fragment: LoginOtpFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                // A result of the wrong type for a case throws ClassCastException. True shows a
                // new dialog, and false dismisses the stored one if there is one.
                val enabled = result as Boolean
                if (enabled) {
                    val childFragmentManager = fragment.childFragmentManager
                    val dialog = DottedDialogFragment().apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        dimAmount = 1.0F
                        cornerRadius = 32
                    }
                    dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Stored so the false branch and the error-message case can dismiss this same
                    // dialog.
                    fragment.progressDialog = dialog
                } else {
                    fragment.progressDialog?.dismissAllowingStateLoss()
                }
            }

            1 -> {
                val response = result as GenerateLoginOtpResp
                fragment.phrase = response.sessionId
            }

            2 -> {
                val response = result as ResendLoginOtpResp
                fragment.phrase = response.sessionId
            }

            3 -> {
                val response = result as ConfirmLoginOtpResp
                // Hard cast: throws if the fragment is detached or the application is not
                // AppBridge.
                val application = fragment.activity?.application as AppBridge
                application.setValue("isAbhaDeeplinksessionId", fragment.phrase)
                // True only when the response lists at least one profile; a null or empty list
                // gives false.
                application.setValue("unlinkedHid", !response.ndhmProfiles.isNullOrEmpty())
                val arguments = Bundle()
                arguments.putString("sessionId", fragment.phrase)
                arguments.putString("params", fragment.params)

                val activity = fragment.activity ?: return
                val fragmentManager = activity.supportFragmentManager ?: return
                val fragmentTransaction = fragmentManager.beginTransaction()
                // Replaces whatever fragment sits in fragment_container, passing on the session id
                // and the fragment's params.
                fragmentTransaction.replace(R.id.fragment_container, (AbhaLoginProfileFragment()).apply {
                    this.arguments = arguments
                })
                fragmentTransaction.commit()
            }

            4 -> {
                val message = result as String
                StaticHelpers.logEvent(fragment.requireContext(),"type", message, "abha_login_otp_error")
                // The toast appears only when a progress dialog was stored, while the event is
                // logged either way.
                fragment.progressDialog?.let { dialog ->
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // The nullable cast allows a null action, which shows no bottom sheet.
                val errorAction = result as ErrorAction?
                if (errorAction != null) {
                    val dialog = AbhaErrorBottomSheet(errorAction)
                    dialog.show(fragment.requireActivity().supportFragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
                }
            }
        }
    }
}
