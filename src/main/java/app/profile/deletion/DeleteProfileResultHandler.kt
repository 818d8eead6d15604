/*
 * Handles results for the delete-profile screen, with type choosing the case. Type 0 selects the
 * first profile's oid, type 1 stores tokens from a profile creation response, type 2 reacts to a
 * finished deletion, and any other type routes a CTA. After a deletion the activity finishes and
 * AppBridge navigates either to splash or to profile selection.
 */
package app.profile.deletion

import app.res.strings.UserSession
import app.res.strings.SecurePreferences
import app.analytics.AppUtils as Analytics
import android.widget.Toast
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.CreateProfileResponse
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import org.json.JSONObject

class DeleteProfileResultHandler(
    private val activity: DeleteProfileActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val profiles = arg as List<*>
                // An empty list throws IndexOutOfBoundsException here, and a null oid is stored as
                // "".
                val oid = (profiles[0] as UserData).oid
                activity.viewModel.selectedOid.value = oid ?: ""
            }
            1 -> {
                val response = arg as CreateProfileResponse
                if (response.success) {
                    // The user and the session token are saved on their own first; saveTokens
                    // below runs only when both the session and refresh tokens are non-null.
                    response.data?.profile?.let { UserSession.saveUser(it) }
                    response.data?.sessionToken?.let {
                        SecurePreferences.preferencesFactory.getSecurePreferences(activity).saveSessionToken(it)
                    }
                    val sessionToken = response.data?.sessionToken
                    if (sessionToken != null) {
                        val refresh = response.data?.refresh
                        if (refresh != null) {
                            // Empty tokens are still saved, but an app_logout event records which
                            // one is present, e.g. session "abc" with refresh "" logs session true
                            // and refresh false.
                            if (sessionToken.isEmpty() || refresh.isEmpty()) {
                                val json = JSONObject()
                                json.put("type", "profile_switch")
                                json.put("session", sessionToken.isNotEmpty())
                                json.put("refresh", refresh.isNotEmpty())
                                Analytics.logEvent(activity, "app_logout", json)
                            }
                            SecurePreferences.saveTokens(SecurePreferences.preferencesFactory.getSecurePreferences(activity), sessionToken, refresh)
                        }
                    }
                }
            }
            2 -> {
                val deleted = arg as Boolean
                if (deleted) {
                    val profile = UserSession.getCurrentUser()
                    if (profile != null) {
                        val profileType = profile.type
                        // Only profile type 1 takes the account deletion path ending at splash; a
                        // null type or any other value falls through to the profile path.
                        if (profileType != null && profileType == 1) {
                            Analytics.logEvent(activity, "delete_account_success", null)
                            val sessionToken = SecurePreferences.preferencesFactory.getSecurePreferences(activity).getSessionToken()
                            val refreshToken = SecurePreferences.preferencesFactory.getSecurePreferences(activity).getRefreshToken()
                            // Both stored tokens are read before clearSession, and refreshSession
                            // is requested only when neither is null or empty.
                            if (!refreshToken.isNullOrEmpty() && !sessionToken.isNullOrEmpty()) {
                                activity.viewModel.refreshSession(refreshToken, sessionToken)
                            }
                            SecurePreferences.preferencesFactory.getSecurePreferences(activity).clearSession()
                            (activity.application as AppBridge).setValue("VACCINE_BENEFICIARIES", null)
                            Toast.makeText(activity, "Your account has been successfully deleted", Toast.LENGTH_SHORT).show()
                            // The activity finishes before navigation starts; ProfileIntentStarter
                            // then opens the target as a new task with the old one cleared.
                            activity.finish()
                            (activity.application as AppBridge)
                                .getNavigationIntent(activity, "splash", JSONObject(), ProfileIntentStarter(activity, 0))
                            // Returning skips the profile deletion event and the profile_select
                            // navigation below.
                            return
                        }
                    }
                    // Reached when deletion succeeded but there is no current user or its type is
                    // not 1.
                    Analytics.logEvent(activity, "delete_profile_success", null)
                    activity.finish()
                    (activity.application as AppBridge)
                        .getNavigationIntent(activity, "profile_select", JSONObject(), ProfileIntentStarter(activity, 1))
                }
            }
            else -> {
                val cta = arg as CTA?
                val action = cta?.action
                // A non-empty action only acts when it equals "delete"; other actions do nothing.
                // A null CTA or an empty action goes to navigateFromCta.
                if (!action.isNullOrEmpty()) {
                    if (cta?.action == "delete") {
                        activity.viewModel.deleteProfile()
                    }
                } else {
                    DeleteProfileActivity.navigateFromCta(activity, cta)
                }
            }
        }
    }
}
