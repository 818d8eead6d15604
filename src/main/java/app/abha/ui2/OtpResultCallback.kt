/*
 * One callback class serves the observers of AbhaMobileNumberFragment. The caseId fixed at
 * construction decides how the untyped value is cast and handled. Case 0 treats it as a loading
 * flag and shows or dismisses a dotted sheet kept in the fragment's progressDialog. Cases 1 and 2
 * take an OTP response and replace the fragment in fragment_container with AbhaMobileOtpFragment.
 * Case 3 reports an error string, and any other case shows AbhaErrorBottomSheet. A value of the
 * wrong type for its case throws ClassCastException at the cast.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import app.callbacks.StaticHelpers
import com.cysalix.eka.R.id as IdRes
import com.google.android.material.textfield.TextInputEditText
import eka.care.uhi.data.remote.model.response.ABHALoginGenerateOtpResp
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp

class OtpResultCallback(
    private val parentFragment: AbhaMobileNumberFragment,
    private val caseId: Int
) : (Any?) -> Any {
    /**
     * Inside with(parentFragment), the names progressDialog, params, apiIntent, apiScreen, binding
     * and childFragmentManager all resolve on the host fragment.
     */
    override fun invoke(value: Any?): Any {
        when(caseId){
            0 -> {
                val isLoading = value as Boolean
                with(parentFragment) {
                    // A true flag always creates a new sheet and overwrites the stored reference;
                    // false dismisses only the sheet stored last.
                    if (isLoading) {
                        val dialogFragment = StaticHelpers.createSheet(
                            childFragmentManager,
                            "getChildFragmentManager(...)"
                        )
                        dialogFragment.dotColor = Color.parseColor("#FFFFFF")
                        dialogFragment.dotScale = 1f
                        dialogFragment.dotSize = 32
                        dialogFragment.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        progressDialog = dialogFragment
                    } else {
                        progressDialog?.dismissAllowingStateLoss()
                    }
                }
            }
            1 -> {
                val generateLoginOtpResp = value as GenerateLoginOtpResp
                with(parentFragment) {
                    val args = Bundle()
                    args.putString("params", params)
                    args.putString("apiIntent", apiIntent)
                    args.putString("apiScreen", apiScreen)
                    args.putString("sessionId", generateLoginOtpResp.sessionId)
                    // The number is read from the host's text field when the response arrives, and
                    // binding!! requires the host view to still exist.
                    args.putString("mobile_num", binding!!.mobileNumberText.text.toString())
                    val login = AbhaMobileOtpFragment()
                    login.arguments = args
                    // commitAllowingStateLoss lets the swap go through even after the activity
                    // state is saved.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(IdRes.fragment_container, login, null)
                        .commitAllowingStateLoss()
                }
            }
            2 -> {
                val abhaLoginGenerateOtpResp = value as ABHALoginGenerateOtpResp
                with(parentFragment) {
                    val args = Bundle()
                    args.putString("params", params)
                    args.putString("apiIntent", apiIntent)
                    args.putString("apiScreen", apiScreen)
                    // Case 2 differs from case 1 only in the response type and this flag. The
                    // second put under mobile_num replaces the first, so the stored value is the
                    // Serializable one.
                    args.putBoolean("isMobileOnboardingFlow", true)
                    args.putString("sessionId", abhaLoginGenerateOtpResp.sessionId)
                    args.putString("mobile_num", binding!!.mobileNumberText.text.toString())
                    args.putSerializable("mobile_num", binding!!.mobileNumberText.text.toString())
                    val login = AbhaMobileOtpFragment()
                    login.arguments = args
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(IdRes.fragment_container, login, null)
                        .commitAllowingStateLoss()
                }
            }
            3 -> {
                val error = value as String
                with(parentFragment) {
                    // The toast is shown only when a progress sheet reference exists; with
                    // progressDialog null, the error string is not displayed.
                    progressDialog?.let { progress ->
                        progress.dismissAllowingStateLoss()
                        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                val errorAction = value as ErrorAction
                with(parentFragment) {
                    // Unlike case 3, the bottom sheet is shown whether or not a progress sheet
                    // existed.
                    progressDialog?.let { progress ->
                        progress.dismissAllowingStateLoss()
                    }
                    val bottomSheet = AbhaErrorBottomSheet(errorAction)
                    bottomSheet.show(
                        childFragmentManager,
                        "ABHA_ERROR_BOTTOM_SHEET"
                    )
                }
            }
        }
        // The callback returns Any, so Unit is returned to satisfy it.
        return Unit
    }

}
