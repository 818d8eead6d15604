/*
 * Runs one of three actions for an AbhaCreateFragment, picked by the code fixed at construction.
 * Code 0 hands the fragment to AbhaCreateFragment.submitAadhaar. Code 1 opens AuthActivity for
 * ABHA login, and any other code opens it for ABHA creation, both through the fragment's
 * abhaCreateLauncher.
 */
package app.abha.ui2

import android.content.Intent
import app.res.strings.UserSession
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.ui.activity.AuthActivity

class AbhaAuthLauncher(
    private val fragment: AbhaCreateFragment,
    private val methodCode: Int
) : () -> Unit {
    override fun invoke() {
        when (methodCode) {
            0 -> AbhaCreateFragment.submitAadhaar(fragment)
            1 -> {
                val intent = Intent(fragment.requireContext(), AuthActivity::class.java)
                // getCurrentUser is called separately for each extra, and with no user both oid
                // and mobile are put as null.
                intent.putExtra("oid", UserSession.getCurrentUser()?.oid)
                intent.putExtra("mobile", UserSession.getCurrentUser()?.mobile)
                intent.putExtra("shouldSaveToken", false)
                // The login method is sent as the enum's ordinal, so the receiving activity must
                // map it back by position.
                intent.putExtra("login_method", LoginMethod.ABHA_LOGIN.ordinal)
                intent.putExtra("isExternalLaunch", true)
                fragment.abhaCreateLauncher.launch(intent)
            }
            else -> {
                val intent = Intent(fragment.requireContext(), AuthActivity::class.java)
                intent.putExtra("oid", UserSession.getCurrentUser()?.oid)
                intent.putExtra("mobile", UserSession.getCurrentUser()?.mobile)
                intent.putExtra("shouldSaveToken", false)
                intent.putExtra("login_method", LoginMethod.ABHA_CREATE.ordinal)
                intent.putExtra("isExternalLaunch", true)
                fragment.abhaCreateLauncher.launch(intent)
            }
        }
    }
}
