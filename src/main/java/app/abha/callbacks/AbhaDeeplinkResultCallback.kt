/*
 * Handles results for the ABHA deeplinking screen, with the kind picking one of two stages. On
 * success, kind 0 sends a user with no health IDs to UHILoginActivity through loginLauncher;
 * otherwise it ends the screen with RESULT_OK. Any other kind handles the login result: it clears
 * the stored deeplink session flag, adds a returned health ID to the saved user, and finishes. In
 * both kinds, a non-OK result finishes the screen without setting a result.
 */
package app.abha.callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.ABHADeeplinkingActivity
import eka.care.uhi.presentation.ui.activity.UHILoginActivity
import app.res.strings.UserSession

class AbhaDeeplinkResultCallback(
    private val activity: ABHADeeplinkingActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(r: ActivityResult) {
        when (kind) {
            0 -> {
                if (r.resultCode == Activity.RESULT_OK) {
                    // This is true only when the stored "isAbhaDeeplinksessionId" value is a
                    // non-empty string; null or "" gives false. The flag is passed to the login
                    // screen as isProfileFlow.
                    val isProfileFlow = !((activity.application as AppBridge)
                        .getValue("isAbhaDeeplinksessionId", "") as String?).isNullOrEmpty()
                    // A missing current user also counts as having no health IDs, so login is
                    // launched in that case too.
                    if (UserSession.getCurrentUser()?.healthIDs.isNullOrEmpty()) {
                        Intent(activity, UHILoginActivity::class.java).apply {
                            putExtra("params", activity.params.toString())
                            putExtra("sessionId", activity.sessionId)
                            putExtra("isProfileFlow", isProfileFlow)
                        }.let(activity.loginLauncher::launch)
                    } else {
                        activity.setResult(Activity.RESULT_OK, Intent())
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            }
            else -> {
                (activity.application as AppBridge).setValue("isAbhaDeeplinksessionId", "")
                // The session flag is cleared on the line above before the result code is checked,
                // so it is reset even on cancel.
                val healthId = r.data?.getStringExtra("healthId")
                if (r.resultCode == Activity.RESULT_OK) {
                    if (healthId != null) {
                        val user = UserSession.getCurrentUser()
                        if (user?.healthIDs.isNullOrEmpty()) {
                            user?.healthIDs = arrayListOf(healthId)
                        } else {
                            // The ID is appended with no duplicate check, so ["a"] plus "a" gives
                            // ["a", "a"]. With no current user, the assignments and the save are
                            // all skipped.
                            user?.healthIDs = user?.healthIDs?.plus(healthId)
                        }
                        user?.let(UserSession::saveUser)
                        AppUtils.trackPageView(activity, "abha_created_backend", null)
                    }
                    // This line is also reached on success when no healthId extra came back; the
                    // user is then left unchanged.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
